package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps CheckCurrentLessonAnswerUseCase in superType so the generic type survives at
 * runtime.
 */
class CheckCurrentLessonAnswerUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerUseCase>()
