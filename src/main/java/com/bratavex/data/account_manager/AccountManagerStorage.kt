/*
 * Keeps the sign-in token and user id as user data on an Android AccountManager account of the
 * app's type. addAccount clears existing accounts of that type first, so getToken, which reads the
 * first one found, sees the newest token.
 */
package com.bratavex.data.account_manager

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

class AccountManagerStorage(
    private val accountManager: AccountManager,
) {

    fun getToken(): String? {
        return accountManager.getAccountsByType(AppAccount.TYPE)
            .firstOrNull()
            ?.let { accountManager.getUserData(it, AppAccount.KEY_TOKEN) }
    }

    fun isUserLoggedIn(): Boolean {
        return getToken() != null
    }

    fun addAccount(email: String, authToken: String, userId: Long) {
        removeAppAccounts()
        val account = AppAccount(email)
        val bundle = Bundle().apply {
            putString(AppAccount.KEY_TOKEN, authToken)
            // AccountManager user data values are strings, so the numeric id is stored as its
            // decimal text.
            putString(AppAccount.KEY_MY_PROFILE_ID, userId.toString())
        }
        accountManager.addAccountExplicitly(account, "", bundle)
    }

    fun removeAppAccounts() {
        val userAccounts: Array<Account> = accountManager.getAccountsByType(AppAccount.TYPE)
        userAccounts.forEach { account ->
            accountManager.removeAccountExplicitly(account)
        }
    }

}
