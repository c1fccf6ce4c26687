package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps CheckCurrentLessonAnswerPairUseCase in superType so the generic type survives
 * at runtime.
 */
class CheckCurrentLessonAnswerPairUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerPairUseCase>()
