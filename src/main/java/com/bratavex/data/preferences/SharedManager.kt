/*
 * Implements several small preference interfaces over one AppPreferences instance, mapping each
 * getter and setter to a fixed key from PreferencesKeys. It keeps no state of its own, so every
 * read reflects the latest write to the shared store, whichever interface made it.
 */
package com.bratavex.data.preferences

import com.bratavex.data.preferences.exam_level.ExamLevelShared
import com.bratavex.domain.enums.ENavigateState

class SharedManager(private val appPreferences: AppPreferences) : ExamLevelShared, NavigationPreferences, UserFirstEntryPreferences,
    LoggedOutUserFirstLessonClickPreferences, FourLivesPopupPreferences {

    /**
     * Passes through to the platform device id lookup in AppPreferences.
     */
    override fun getDeviceId(): String = appPreferences.getDeviceId()

    /**
     * Uses the getString overload without a default, so this is null until setNavigationState has
     * run.
     */
    override fun getNavigationState(): String? {
        return appPreferences.getString(PreferencesKeys.NAV_STATE_PREF)
    }

    override fun setNavigationState(type: ENavigateState) {
        // Stores the enum's value string, so anything reading getNavigationState has to compare
        // against ENavigateState values.
        appPreferences.putString(
            PreferencesKeys.NAV_STATE_PREF,
            type.value,
        )
    }

    /**
     * The same getBoolean call backs the non-null getters below, so this nullable return never
     * actually yields null.
     */
    override fun isUserPassedIntro(): Boolean? {
        return appPreferences.getBoolean(PreferencesKeys.USER_ENTRY_PREF)
    }

    override fun setUserPassedIntro(firstEntry: Boolean) {
        appPreferences.putBoolean(PreferencesKeys.USER_ENTRY_PREF, firstEntry)
    }

    override fun isLessonClickedByLoggedOutUser(): Boolean {
        return appPreferences.getBoolean(PreferencesKeys.LOGGED_OUT_USER_LESSON_CLICK_PREF)
    }

    override fun setLessonClickedByLoggedOutUser(firstClick: Boolean) {
        appPreferences.putBoolean(PreferencesKeys.LOGGED_OUT_USER_LESSON_CLICK_PREF, firstClick)
    }

    override fun isFourLivesPopupShowed(): Boolean {
        return appPreferences.getBoolean(PreferencesKeys.FOUR_LIVES_POPUP_PREF)
    }

    override fun setFourLivesPopupShowed(isShowed: Boolean) {
        appPreferences.putBoolean(PreferencesKeys.FOUR_LIVES_POPUP_PREF, isShowed)
    }
}
