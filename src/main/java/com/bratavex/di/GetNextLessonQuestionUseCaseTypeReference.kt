package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import org.kodein.type.TypeReference

/**
 * Captures GetNextLessonQuestionUseCase as superType so tokens match its binding.
 */
class GetNextLessonQuestionUseCaseTypeReference : TypeReference<GetNextLessonQuestionUseCase>()
