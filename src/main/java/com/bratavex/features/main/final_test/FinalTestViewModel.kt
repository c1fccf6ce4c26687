/*
 * Runs a sequential final test: the screen seeds it with a lesson id and a first question, then
 * records the chosen answer and calls checkCurrentAnswer for each question. A successful check
 * fetches the next question, which is appended to the question list and emitted, and the counter
 * is advanced. Once the counter equals the total taken from the first question, the next fetch
 * publishes a pass flag paired with a result model instead. saveLessonId and saveFirstLessonData
 * must run before the first check; otherwise -1 is sent for the lesson or the question.
 */
package com.bratavex.features.main.final_test

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import com.bratavex.features.main.tasks.LessonSuccessUiModel
import com.bratavex.features.main.tasks.toUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FinalTestViewModel(
    private val nextQuestion: GetNextLessonQuestionUseCase,
    private val checkCurrentAnswer: CheckCurrentLessonAnswerUseCase
) : BaseViewModel() {

    /**
     * The counter starts at 1 because the seeded first question counts as already shown.
     */
    private companion object {
        const val DEFAULT_LESSON_ID = -1
        const val DEFAULT_QUESTION_COUNTER = 1
        const val DEFAULT_QUESTION_TOTAL = 0
    }

    /**
     * Both flows are nullable, and their public forms filter nulls, so collectors receive nothing
     * until a first question or a result is set.
     */
    private val _questionItem = MutableStateFlow<State<List<LessonQuestion>>?>(null)
    private val _lessonSuccessModel = MutableStateFlow<Pair<Boolean, LessonSuccessUiModel>?>(null)
    private val _questionTotalCount = MutableStateFlow(DEFAULT_QUESTION_TOTAL)
    private val _questionCounter = MutableStateFlow(DEFAULT_QUESTION_COUNTER)
    private val _loading = MutableStateFlow(false)

    val questionItem = _questionItem.asStateFlow().filterNotNull()
    val lessonSuccessModel = _lessonSuccessModel.asStateFlow().filterNotNull()
    val questionTotalCount = _questionTotalCount.asStateFlow()
    val loading = _loading.asStateFlow()
    val questionCounter = _questionCounter.asStateFlow()

    private var _lessonId = DEFAULT_LESSON_ID
    /**
     * Stays -1 until setAnswers is called, and keeps the previous answer until it is called again.
     */
    private var _answerSingleId = -1
    private var _questionList: List<LessonQuestion> = listOf()

    fun checkCurrentAnswer() {
        viewModelScope.launch {
            // Checks the most recently appended question, or -1 if nothing was seeded.
            val lastQuestion = _questionList.lastOrNull()?.id ?: -1
            // Only a Success result moves on to the next question; any other result leaves all
            // state unchanged.
            checkCurrentAnswer.invoke(_lessonId, lastQuestion, _answerSingleId).collectLatest {
                if (it is ResponseResult.Success) {
                    it.data
                    getNextQuestion()
                }
            }
        }
    }

    private fun getNextQuestion() {
        viewModelScope.launch {
            _loading.value = true
            nextQuestion.invoke(_lessonId).collectLatest {
                if (it is ResponseResult.Success) {
                    // The last question was answered: publish the lesson result
                    if (_questionTotalCount.value == _questionCounter.value) {
                        // The result is emitted only when all five of these fields are non-null;
                        // otherwise nothing is published.
                        with(it.data().data) {
                            if (questions != null &&
                                rightAnswers != null &&
                                passCoef != null &&
                                leavesAmount != null &&
                                lessonPoints != null
                            )
                                _lessonSuccessModel.value = didUserPassedCoef(
                                    questions = questions!!,
                                    rightAnswers = rightAnswers!!,
                                    passCoef = passCoef!!
                                ) to LessonSuccessUiModel(
                                    rightAnswers = rightAnswers!!,
                                    lessonPoints = lessonPoints!!,
                                    extraPoints = extraPoints,
                                    questions = questions!!,
                                    leavesAmount = leavesAmount!!,
                                    newEnglishLevel = newEnglishLevel,
                                    dailyGoal = dailyGoal?.toUiModel(),
                                    passCoef = passCoef!!
                                )
                        }
                    } else it.data().toModel()?.let {
                        // The list keeps every question so far, but only the new question is
                        // emitted, as a one-element list.
                        with(_questionList) {
                            _questionList = this + listOf(it)
                            _questionItem.value = State.Content(
                                listOf(it)
                            )
                        }
                        // Example: total 5, counter 1 after the seed; four fetches raise it to 5,
                        // so the fifth check produces the result.
                        incCounter()
                    }
                }
            }
            // This runs only after the nextQuestion flow completes.
            _loading.value = false
        }
    }

    private fun incCounter() {
        _questionCounter.value = _questionCounter.value + 1
    }

    fun setAnswers(answer: Int) {
        _answerSingleId = answer
    }

    private fun setTotalCount() {
        // The total stays 0 if the list is empty.
        _questionList.firstOrNull()?.let { _questionTotalCount.value = it.count }
    }

    fun saveLessonId(id: Int) {
        _lessonId = id
    }

    fun saveFirstLessonData(lessonStartQuestion: LessonQuestion?) {
        // A null question is ignored, and once the counter has moved past 1, a repeated call does
        // not reset progress.
        if (
            lessonStartQuestion != null &&
            _questionCounter.value == 1
        ) {
            _questionList = listOf(lessonStartQuestion)
            setTotalCount()
            _questionItem.value = State.Content(
                _questionList
            )
        }
    }

    /**
     * Example: 7 right answers out of 10 gives 0.7, which passes a coefficient of 0.7.
     */
    private fun didUserPassedCoef(
        questions: Int,
        rightAnswers: Int,
        passCoef: Double
    ) = (rightAnswers.toDouble() / questions) >= passCoef

}
