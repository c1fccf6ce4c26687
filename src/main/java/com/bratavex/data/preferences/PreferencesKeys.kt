/*
 * Key names under which SharedManager keeps its flags and navigation state in AppPreferences.
 */
package com.bratavex.data.preferences

object PreferencesKeys {

    const val NAV_STATE_PREF = "NAV_STATE_PREF"
    const val USER_ENTRY_PREF = "USER_ENTRY_PREF"
    const val LOGGED_OUT_USER_LESSON_CLICK_PREF = "LOGGED_OUT_USER_LESSON_CLICK_PREF"
    const val FOUR_LIVES_POPUP_PREF = "FOUR_LIVES_POPUP_PREF"
}
