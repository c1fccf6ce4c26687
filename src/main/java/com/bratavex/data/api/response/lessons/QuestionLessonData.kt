/*
 * One shape for every lesson step: apart from id, title and type, each field is nullable or
 * defaulted, so question content and score or progress totals can each be absent.
 */
package com.bratavex.data.api.response.lessons

data class QuestionLessonData(
    val id: Int,
    val title: String,
    val type: String,
    val question: String?,
    val options: List<OptionLesson>?,
    val count: Int?,
    val images: List<String>?,
    val text: String?,
    val hearts: Int?,
    val rightAnswers: Int?,
    val lessonPoints: Int?,
    val extraPoints: Int = 0,
    val questions: Int?,
    val leavesAmount: Int?,
    val newEnglishLevel: String?,
    val dailyGoal: DailyGoal?,
    val passCoef: Double?,
    val code: Int?
)
