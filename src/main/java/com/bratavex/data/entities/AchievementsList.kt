/*
 * Wraps a list of Achievement values so they can be passed as one object.
 */
package com.bratavex.data.entities

data class AchievementsList(
    val achievementList: List<Achievement>,
)
