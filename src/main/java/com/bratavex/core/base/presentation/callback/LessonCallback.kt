/*
 * Events for a wrong-theme click and for opening a theme's lessons.
 */
package com.bratavex.core.base.presentation.callback

interface LessonCallback {
    fun onClickWrongTheme()
    fun navigateToThemesLessons(themeId: Int, title: String)
}
