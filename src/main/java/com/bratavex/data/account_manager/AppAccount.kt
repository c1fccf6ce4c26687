/*
 * Android Account whose type is always TYPE, with the user-data keys AccountManagerStorage writes.
 */
package com.bratavex.data.account_manager

import android.accounts.Account

class AppAccount(name: String) : Account(
    name,
    TYPE,
) {
    companion object {
        const val TYPE = "com.bratavex"
        const val KEY_TOKEN = "auth_token"
        const val KEY_MY_PROFILE_ID = "user_id"
    }
}
