package com.bratavex.data.preferences

/**
 * Reads and writes a stored flag for whether the user passed the intro.
 */
interface UserFirstEntryPreferences {
    fun isUserPassedIntro(): Boolean?
    fun setUserPassedIntro(firstEntry: Boolean)
}
