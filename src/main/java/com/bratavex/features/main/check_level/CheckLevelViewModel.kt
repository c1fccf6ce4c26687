/*
 * Keeps the check-level screen's state in StateFlows and fills it from StartExamUseCase.
 * getExamInfo sets the attempt count, the user level and whether the exam is already passed.
 * startExam calls the same use case, briefly publishes the first question for the screen to
 * navigate with, and then clears it. A response that is not Success leaves all state unchanged.
 */
package com.bratavex.features.main.check_level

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

internal class CheckLevelViewModel(
  private val startExamUseCase: StartExamUseCase
) : BaseViewModel() {
  /**
   * Состояние загрузки
   */
  private val _loading = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()

  private val _startQuestionState = MutableStateFlow<ExamQuestion?>(null)
  /**
   * filterNotNull hides the null reset, so collectors receive only real questions.
   */
  val startQuestionState: Flow<ExamQuestion> = _startQuestionState.asStateFlow().filterNotNull()

  private val _areAttemptsFinished = MutableStateFlow(false)
  val areAttemptsFinished: StateFlow<Boolean> = _areAttemptsFinished.asStateFlow()

  private val _userLevel = MutableStateFlow<String?>(null)
  val userLevel: StateFlow<String?> = _userLevel.asStateFlow()

  /**
   * Stays -1 until the first successful getExamInfo response.
   */
  private val _countAttempts = MutableStateFlow(-1)
  val countAttempts: StateFlow<Int> = _countAttempts.asStateFlow()

  fun getExamInfo() {
    viewModelScope.launch {
        val response = startExamUseCase.invoke()
      when (response) {
        is ResponseResult.Success -> {
          _countAttempts.value = response.data.countAttempts
          _userLevel.value = response.data.userLevel
          // Once set to true, nothing here sets this flag back to false.
          if (response.data is ExamQuestion.SuccessPassed) {
            _areAttemptsFinished.value = true
          }
        }
        else -> { }
      }
    }
  }

  fun startExam() {
    viewModelScope.launch {
      _loading.value = true
      val response = startExamUseCase.invoke()
      when (response) {
        is ResponseResult.Success -> {
          // A SuccessPassed result is not treated as a question to start from.
          when (response.data) {
            is ExamQuestion.SuccessPassed -> {}
            else -> _startQuestionState.value = response.data
          }
        }
        else -> { }
      }
      // Runs after any returned response, whether it succeeded or not.
      _loading.value = false
      // Resetting to null makes a later, equal question a new StateFlow value, so it is emitted
      // again.
      _startQuestionState.value = null
    }
  }
}
