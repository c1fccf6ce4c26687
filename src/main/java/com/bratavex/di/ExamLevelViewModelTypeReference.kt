/*
 * Gives Kodein a runtime type token naming ExamLevelViewModel for binding lookups.
 */
package com.bratavex.di

import com.bratavex.features.main.exam_level.ExamLevelViewModel
import org.kodein.type.TypeReference

internal class ExamLevelViewModelTypeReference : TypeReference<ExamLevelViewModel>()
