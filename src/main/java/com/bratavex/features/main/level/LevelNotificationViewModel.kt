/*
 * Starts an exam on request and exposes a loading flag and the first exam question as flows for
 * the screen to observe.
 */
package com.bratavex.features.main.level

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.domain.usecase.exam_level.StartExamUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LevelNotificationViewModel(
    private val startExamUseCase: StartExamUseCase,
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _startQuestionState = MutableStateFlow<ExamQuestion?>(null)
    val startQuestionState: Flow<ExamQuestion> = _startQuestionState.asStateFlow().filterNotNull()

    fun startExam() {
        viewModelScope.launch {
            _loading.value = true
            // Only a Success result publishes a question; any other result is ignored, and loading
            // is still cleared below.
            when(val response = startExamUseCase.invoke()) {
                is ResponseResult.Success -> {
                    _startQuestionState.value = response.data as ExamQuestion
                }
                else -> {}
            }
            _loading.value = false
            // Resetting to null right after publishing means a collector that subscribes later
            // gets nothing from startQuestionState, because filterNotNull drops the null the
            // StateFlow now holds.
            _startQuestionState.value = null
        }
    }

}
