package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase

import org.kodein.type.TypeReference

/**
 * Type token that keeps CheckCurrentAnswerPairUseCase available after generic type erasure.
 */
class CheckCurrentAnswerPairUseCaseTypeReference : TypeReference<CheckCurrentAnswerPairUseCase>()
