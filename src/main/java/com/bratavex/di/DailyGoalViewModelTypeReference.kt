/*
 * Captures DailyGoalViewModel as a runtime type for Kodein binding and lookup.
 */
package com.bratavex.di

import com.bratavex.features.main.daily_goal.DailyGoalViewModel
import org.kodein.type.TypeReference

internal class DailyGoalViewModelTypeReference : TypeReference<DailyGoalViewModel>()
