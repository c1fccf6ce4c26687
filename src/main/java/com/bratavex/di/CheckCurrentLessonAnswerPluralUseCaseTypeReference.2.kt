package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps CheckCurrentLessonAnswerPluralUseCase in superType so the generic type
 * survives at runtime.
 */
class CheckCurrentLessonAnswerPluralUseCaseTypeReference : TypeReference<CheckCurrentLessonAnswerPluralUseCase>()
