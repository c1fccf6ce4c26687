package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps GetNextLessonQuestionUseCase in superType so the generic type survives at
 * runtime.
 */
class GetNextLessonQuestionUseCaseTypeReference : TypeReference<GetNextLessonQuestionUseCase>()
