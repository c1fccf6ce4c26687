package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase

import org.kodein.type.TypeReference

/**
 * Captures CheckCurrentAnswerPluralUseCase as a runtime type through TypeReference's generic
 * parameter.
 */
class CheckCurrentAnswerPluralUseCaseTypeReference : TypeReference<CheckCurrentAnswerPluralUseCase>()
