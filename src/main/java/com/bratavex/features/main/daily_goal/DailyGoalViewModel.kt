/*
 * Loads the daily-goal list and exposes it as LiveData, and forwards add and delete requests for
 * single goals to their use cases. The init block starts collecting the goals flow as soon as the
 * ViewModel is built, so an observer of dailyGoals gets each result the use case emits, success or
 * QuestioningError alike. Add and delete run through launchIOCall, and their outcomes are not
 * posted to any LiveData here.
 */
package com.bratavex.features.main.daily_goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.questioning.DailyGoalsResponse
import com.bratavex.data.api.response.questioning.QuestioningError
import com.bratavex.data.database.entity.DailyGoalDTO
import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase

import kotlinx.coroutines.flow.collectLatest

class DailyGoalViewModel(
    private val dailyGoalsUseCase: DailyGoalsUseCase,
    private val addDailyGoalUseCase: AddDailyGoalUseCase,
    private val deleteByIdDailyGoalUseCase: DeleteByIdDailyGoalUseCase
) : BaseViewModel() {
    /**
     * Only this class writes to the mutable holder; dailyGoals exposes the same object read-only.
     */
    private val _dailyGoals = MutableLiveData<ApiCallResult<DailyGoalsResponse, QuestioningError>>()
    val dailyGoals: LiveData<ApiCallResult<DailyGoalsResponse, QuestioningError>> = _dailyGoals

    init {
        dailyGoals()
    }

    private fun dailyGoals() {
        launchIOCall {
            // collectLatest cancels handling of an older emission when a newer one arrives, and
            // postValue can be called off the main thread, though values posted in quick
            // succession may reach observers only as the last one.
            dailyGoalsUseCase().collectLatest {
                _dailyGoals.postValue(it)
            }
        }
    }

    fun addItemToDB(item: DailyGoalDTO) {
        launchIOCall {
            addDailyGoalUseCase(item)
        }
    }

    fun deleteItemById(id: Int) {
        launchIOCall {
            deleteByIdDailyGoalUseCase(id)
        }
    }
}
