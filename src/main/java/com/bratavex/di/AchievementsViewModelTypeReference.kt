/*
 * Subclassing TypeReference fixes AchievementsViewModel as the runtime type token Kodein reads.
 */
package com.bratavex.di

import com.bratavex.features.main.achievements.AchievementsViewModel
import org.kodein.type.TypeReference

internal class AchievementsViewModelTypeReference : TypeReference<AchievementsViewModel>()
