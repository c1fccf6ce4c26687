package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase

import org.kodein.type.TypeReference

/**
 * Subclassing preserves StartExamUseCase as a reified type for container lookups.
 */
class StartExamUseCaseTypeReference : TypeReference<StartExamUseCase>()
