package com.bratavex.data.preferences

/**
 * Reads and writes a stored flag recording a lesson click by a logged-out user.
 */
interface LoggedOutUserFirstLessonClickPreferences {
    fun isLessonClickedByLoggedOutUser(): Boolean
    fun setLessonClickedByLoggedOutUser(firstClick: Boolean)
}
