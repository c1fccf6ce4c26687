/*
 * Holds the figures shown after a finished lesson. Both classes are Serializable, so they can be
 * put in a Bundle, and toUiModel maps the API's DailyGoal points field to score.
 */
package com.bratavex.features.main.tasks

import com.bratavex.data.api.response.lessons.DailyGoal
import java.io.Serializable

data class LessonSuccessUiModel(
    val rightAnswers: Int,
    val lessonPoints: Int,
    val extraPoints: Int,
    val questions: Int,
    val leavesAmount: Int,
    val newEnglishLevel: String?,
    val dailyGoal: DailyGoalUiModel?,
    val passCoef: Double
) : Serializable

data class DailyGoalUiModel(
    val score: Int,
    val leaves: Int
) : Serializable

fun DailyGoal.toUiModel() = DailyGoalUiModel(score = points, leaves = leaves)
