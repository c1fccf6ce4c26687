package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase
import org.kodein.type.TypeReference

/**
 * Subclassing keeps StartExamUseCase readable as superType despite generic erasure.
 */
class StartExamUseCaseTypeReference : TypeReference<StartExamUseCase>()
