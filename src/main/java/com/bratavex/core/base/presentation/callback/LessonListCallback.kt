/*
 * Events for a wrong-lesson click and for opening a lesson's test by id.
 */
package com.bratavex.core.base.presentation.callback

interface LessonListCallback {
    fun onClickWrongLesson()
    fun navigateToTest(lessonId: Int)
}
