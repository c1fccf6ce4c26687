package com.bratavex.data.preferences

/**
 * Reads and writes a stored flag for whether the four-lives popup was shown.
 */
interface FourLivesPopupPreferences {
    fun isFourLivesPopupShowed(): Boolean
    fun setFourLivesPopupShowed(isShowed: Boolean)
}
