/*
 * Captures the NextExamQuestionUseCase type as a Kodein TypeReference, keeping it at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase
import org.kodein.type.TypeReference

internal class NextExamQuestionUseCaseTypeReference : TypeReference<NextExamQuestionUseCase>()
