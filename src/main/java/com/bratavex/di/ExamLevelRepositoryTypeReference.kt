/*
 * Captures ExamLevelRepository for Kodein; NextExamQuestionUseCaseBinding reads its superType to
 * build a lookup token.
 */
package com.bratavex.di

import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.type.TypeReference

internal class ExamLevelRepositoryTypeReference : TypeReference<ExamLevelRepository>()
