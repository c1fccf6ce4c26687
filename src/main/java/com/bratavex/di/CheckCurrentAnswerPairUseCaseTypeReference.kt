package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import org.kodein.type.TypeReference

/**
 * Captures CheckCurrentAnswerPairUseCase as superType so tokens match its binding.
 */
class CheckCurrentAnswerPairUseCaseTypeReference : TypeReference<CheckCurrentAnswerPairUseCase>()
