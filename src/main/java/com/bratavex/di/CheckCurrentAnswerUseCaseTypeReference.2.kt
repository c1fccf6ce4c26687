package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase

import org.kodein.type.TypeReference

/**
 * Type token for CheckCurrentAnswerUseCase, kept at runtime through the generic superclass.
 */
class CheckCurrentAnswerUseCaseTypeReference : TypeReference<CheckCurrentAnswerUseCase>()
