/*
 * Passes token reads and account saves straight through to the injected AccountManagerStorage,
 * adding no logic of its own.
 */
package com.bratavex.domain.common

import com.bratavex.data.account_manager.AccountManagerStorage

class ProfileManager (private val accountManagerStorage: AccountManagerStorage) {

    fun getUserAuthToken(): String? {
        return accountManagerStorage.getToken()
    }

    fun saveUser(email: String, authToken: String, userId: Long) {
        accountManagerStorage.addAccount(email, authToken, userId)
    }
}
