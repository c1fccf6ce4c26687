/*
 * Holds the achievements screen's state, which the view model replaces through copy.
 */
package com.bratavex.features.main.achievements

import com.bratavex.data.entities.AchievementsList

data class AchievementsViewState(
    val achievements: AchievementsList
)
