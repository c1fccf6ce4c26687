/*
 * This subclass's superType carries ExamLevelRepository, the lookup type for
 * StartExamUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.type.TypeReference

internal class StartExamUseCaseExamLevelRepositoryTypeReference :
    TypeReference<ExamLevelRepository>()
