/*
 * Gives the passed-task congratulations screen a login check by delegating to the account storage,
 * and keeps no state of its own.
 */
package com.bratavex.features.main.tasks.congrats.passed

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.account_manager.AccountManagerStorage

class TaskPassedCongratsViewModel(private val accountManagerStorage: AccountManagerStorage) :
    BaseViewModel() {
    fun isUserLoggedIn(): Boolean = accountManagerStorage.isUserLoggedIn()
}
