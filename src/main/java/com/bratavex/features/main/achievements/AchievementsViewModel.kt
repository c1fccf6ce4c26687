/*
 * Loads the achievements once when the view model is created and exposes them as LiveData. A
 * successful result replaces the state held in liveState, and achievements is derived from that
 * state. An error result goes to the base error handling.
 */
package com.bratavex.features.main.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.core.library.live_data.delegate
import com.bratavex.data.entities.AchievementsList
import com.bratavex.features.main.achievements.domain.AchievementsInteractor
import kotlinx.coroutines.launch

class AchievementsViewModel(
    interactor: AchievementsInteractor
) : BaseViewModel() {

    private val liveState = MutableLiveData(createInitialViewState())
    private var viewState: AchievementsViewState by delegate(liveState)

    /**
     * Emits only when the mapped list differs, by equals, from the last one emitted.
     */
    val achievements: LiveData<AchievementsList> = liveState.map { it.achievements }.distinctUntilChanged()

    init {
        viewModelScope.launch {
            val result = interactor.getAchievements()
            if (result is ResponseResult.Success) {
                viewState = viewState.copy(achievements = result.data)
            }

            if (result is ResponseResult.Error) offerBaseError(result.error)
        }
    }

    /**
     * Starts with an empty list, so observers first see an empty screen until the request
     * succeeds.
     */
    private fun createInitialViewState() = AchievementsViewState(
        achievements = AchievementsList(listOf())
    )

}
