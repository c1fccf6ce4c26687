package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetTheoryUseCase

import org.kodein.type.TypeReference

/**
 * Type token for GetTheoryUseCase. The subclass keeps the type argument after erasure.
 */
class GetTheoryUseCaseTypeReference : TypeReference<GetTheoryUseCase>()
