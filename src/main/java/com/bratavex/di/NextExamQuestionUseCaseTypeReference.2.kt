package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase

import org.kodein.type.TypeReference

/**
 * Subclassing preserves NextExamQuestionUseCase as a reified type for container lookups.
 */
class NextExamQuestionUseCaseTypeReference : TypeReference<NextExamQuestionUseCase>()
