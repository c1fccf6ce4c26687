/*
 * Exposes login state from AccountManagerStorage and computes a pass threshold, for example 7
 * questions with passCoef 0.6 give ceil(4.2) = 5.
 */
package com.bratavex.features.main.tasks.congrats.not_passed

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.account_manager.AccountManagerStorage
import kotlin.math.ceil

class TaskNotPassedCongratsViewModel(
    private val accountManagerStorage: AccountManagerStorage
) : BaseViewModel() {

    fun isUserLoggedIn() = accountManagerStorage.isUserLoggedIn()

    // Share of the questions given by passCoef, rounded up
    fun countPercent(questions: Int, passCoef: Double): Int =
        ceil(questions.times(passCoef)).toInt()
}
