/*
 * Drives one lesson's question-and-answer loop: it holds the question list, sends the user's
 * current answer to one of four checking use cases, and then asks for the next question or, once
 * the last question is done, the lesson result. The screen first calls saveLessonId and
 * saveFirstLessonData, stores answers through the set* methods, then calls checkCurrentAnswer,
 * followed by getNextQuestion. Results reach the UI through state flows. A shared loading flag
 * blocks repeated answer checks, and a question counter compared with the lesson's total count
 * decides whether a response is the next question or the lesson summary.
 */
package com.bratavex.features.main.tasks

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.data.api.response.lessons.LessonAnswerResultResponse
import com.bratavex.data.api.response.lessons.LessonPairAnswerResultResponse
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.entities.LessonAnswer
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.preferences.SharedManager
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class TaskViewModel(
    private val nextQuestion: GetNextLessonQuestionUseCase,
    private val checkCurrentAnswer: CheckCurrentLessonAnswerUseCase,
    private val checkCurrentAnswerPlural: CheckCurrentLessonAnswerPluralUseCase,
    private val checkCurrentAnswerPair: CheckCurrentLessonAnswerPairUseCase,
    private val checkCurrentAnswerEntered: CheckCurrentAnswerEnteredUseCase,
    private val sharedManager: SharedManager
) : BaseViewModel() {
    /**
     * Null means nothing to show yet; the public flows below drop nulls, so collectors see a value
     * only once one is set. getNextQuestion resets the answer and correct-id flows back to null.
     */
    private val _questionItem = MutableStateFlow<State<List<LessonQuestion>>?>(null)
    /**
     * The second element is true when the checked answer left zero hearts.
     */
    private val _answerState = MutableStateFlow<Pair<LessonAnswer, Boolean>?>(null)
    private val _correctAnswersIds: MutableStateFlow<List<Int>?> = MutableStateFlow(null)
    private val _correctPairAnswersIds: MutableStateFlow<List<List<Int>>?> = MutableStateFlow(null)
    private val _lessonSuccessModel: MutableStateFlow<Pair<Boolean, LessonSuccessUiModel>?> =
        MutableStateFlow(null)
    /**
     * Starts at 0 and is set from the first question's count in setTotalCount.
     */
    private val _questionTotalCount = MutableStateFlow(DEFAULT_QUESTION_TOTAL)
    /**
     * Starts at 1 because the first question comes from saveFirstLessonData, not from
     * getNextQuestion.
     */
    private val _questionCounter = MutableStateFlow(DEFAULT_QUESTION_COUNTER)

    private val _loading = MutableStateFlow(false)

    private val _isFourLivesLeft = MutableStateFlow(false)

    private val _isFourLivesPopupShowed = MutableStateFlow(false)

    val questionItem = _questionItem.asStateFlow().filterNotNull()
    val answerState = _answerState.asStateFlow().filterNotNull()
    val correctAnswersIds = _correctAnswersIds.asStateFlow().filterNotNull()
    val correctPairAnswersIds = _correctPairAnswersIds.asStateFlow().filterNotNull()
    val lessonSuccessModel = _lessonSuccessModel.asStateFlow().filterNotNull()
    val questionTotalCount = _questionTotalCount.asStateFlow()
    val loading = _loading.asStateFlow()

    val questionCounter = _questionCounter.asStateFlow()

    val isFourLivesLeft = _isFourLivesLeft.asStateFlow()
    val isFourLivesPopupShowed = _isFourLivesPopupShowed.asStateFlow()

    /**
     * The values below hold the user's pending answer for each question kind until
     * checkCurrentAnswer sends it.
     */
    private var _lessonId = DEFAULT_LESSON_ID
    private var _answerSingleId = -1
    private var _answersPairIdList: List<List<Int>> = emptyList()
    private var _answersPluralIdList: List<Int> = emptyList()
    private var _answerEntered: String = ""

    private var _questionList: List<LessonQuestion> = emptyList()

    fun checkCurrentAnswer() {
        // Ignores taps while a check is running, so one answer is not sent twice.
        if (_loading.value) return

        _loading.value = true
        viewModelScope.launch {
            // The question being answered is always the most recently added one; an empty list
            // falls through to the single-answer check with question id -1.
            val lastQuestionItem = _questionList.lastOrNull()
            val flowAnswer = when {
                lastQuestionItem is LessonQuestion.PluralQuestion -> checkCurrentAnswerPlural.invoke(
                    lessonId = _lessonId,
                    questionId = lastQuestionItem.id,
                    answersList = _answersPluralIdList
                )

                lastQuestionItem is LessonQuestion.PairQuestion -> checkCurrentAnswerPair.invoke(
                    lessonId = _lessonId,
                    questionId = lastQuestionItem.id,
                    answersList = _answersPairIdList
                )

                // Listen and translate questions send the free text from setAnswerEntered; any
                // other type sends the single id from setAnswers.
                lastQuestionItem is LessonQuestion.ListenQuestion
                        || lastQuestionItem is LessonQuestion.TranslateQuestion -> checkCurrentAnswerEntered.invoke(
                    lessonId = _lessonId,
                    questionId = lastQuestionItem?.id ?: -1,
                    answer = _answerEntered
                )

                else -> checkCurrentAnswer.invoke(
                    lessonId = _lessonId, questionId = lastQuestionItem?.id ?: -1,
                    answer = _answerSingleId
                )
            }

            // Both result types are tried, so a single-choice or plural answer fills
            // correctAnswersIds and a pair answer fills correctPairAnswersIds.
            flowAnswer.collectLatest { response ->
                if (response is ResponseResult.Success) {
                    (response.data as? LessonAnswerResultResponse)?.let {
                        it.toModel().apply {
                            // The four-lives flag becomes true only when the remaining hearts are
                            // exactly 4, and it goes back to false on the next check with any
                            // other count.
                            _isFourLivesLeft.value = hearts == FOUR_LIVES_LEFT
                            _answerState.value = this to (hearts == HEARTS_FINISHED)
                            _correctAnswersIds.value = rightAnswerIds
                        }
                    }
                    (response.data as? LessonPairAnswerResultResponse)?.let {
                        it.toModel().apply {
                            _isFourLivesLeft.value = hearts == FOUR_LIVES_LEFT
                            _answerState.value = this to (hearts == HEARTS_FINISHED)
                            _correctPairAnswersIds.value = rightAnswerIds
                        }
                    }
                }
                // Runs for every emission, including failures, so a failed check unblocks the
                // button.
                _loading.value = false
            }
        }
    }

    fun getNextQuestion() {
        viewModelScope.launch {
            _loading.value = true

            nextQuestion.invoke(_lessonId).collectLatest { response ->
                // Cleared once the response arrives, whatever it is, as in the answer check.
                _loading.value = false
                if (response is ResponseResult.Success) {
                    val data = (response.data as QuestionLessonResponse)
                    // All questions answered: the response carries the lesson result
                    if (_questionTotalCount.value == _questionCounter.value) {
                        val lessonInfo = response.data().data
                        // If any of these fields is missing, no success model is emitted and the
                        // screen gets nothing from this response.
                        if (lessonInfo.questions == null
                            || lessonInfo.rightAnswers == null
                            || lessonInfo.passCoef == null
                            || lessonInfo.leavesAmount == null
                            || lessonInfo.lessonPoints == null
                        ) return@collectLatest
                        // The first element is the pass decision: 7 right of 10 is 0.7, which
                        // passes when passCoef is 0.7 or lower.
                        _lessonSuccessModel.value = didUserPassedCoef(
                            questions = lessonInfo.questions!!,
                            rightAnswers = lessonInfo.rightAnswers!!,
                            passCoef = lessonInfo.passCoef!!
                        ) to LessonSuccessUiModel(
                            rightAnswers = lessonInfo.rightAnswers!!,
                            lessonPoints = lessonInfo.lessonPoints!!,
                            extraPoints = lessonInfo.extraPoints,
                            questions = lessonInfo.questions!!,
                            leavesAmount = lessonInfo.leavesAmount!!,
                            newEnglishLevel = lessonInfo.newEnglishLevel,
                            dailyGoal = lessonInfo.dailyGoal?.toUiModel(),
                            passCoef = lessonInfo.passCoef!!
                        )

                    } else {
                        // The full list keeps growing for answer checks, but the UI is sent only
                        // the new question.
                        data.toModel()?.let {
                            _questionList = _questionList + listOf(it)
                            _questionItem.value = State.Content(listOf(it))
                            incCounter()
                        }
                    }
                }
            }
        }
        // These resets run right after the request starts, so the previous answer's result and
        // highlighted ids clear while the next question loads.
        _answerState.value = null
        _correctAnswersIds.value = null
        _correctPairAnswersIds.value = null
    }

    /**
     * With questions equal to 0, 0 right answers gives NaN, which never passes, and any positive
     * count gives infinity, which always passes.
     */
    private fun didUserPassedCoef(questions: Int, rightAnswers: Int, passCoef: Double) =
        ((rightAnswers.toDouble() / questions.toDouble()) >= passCoef)


    private fun incCounter() {
        _questionCounter.value = _questionCounter.value + 1
    }

    fun setAnswers(answer: Int) {
        _answerSingleId = answer
    }

    fun setAnswerPlural(answersList: List<Int>) {
        _answersPluralIdList = answersList
    }

    fun setAnswerPair(answersList: List<List<Int>>) {
        _answersPairIdList = answersList
    }

    fun setAnswerEntered(answer: String) {
        _answerEntered = answer
    }

    /**
     * The total comes from the count carried by the first question; an empty list leaves it
     * unchanged.
     */
    private fun setTotalCount() {
        _questionList.firstOrNull()?.let {
            _questionTotalCount.value = it.count
        }
    }

    fun saveLessonId(id: Int) {
        _lessonId = id
    }

    fun saveFirstLessonData(lessonStartQuestion: LessonQuestion?) {
        // Only accepted while the counter is still 1, so a repeat call after questions have
        // advanced does not reset the list or the total.
        if (lessonStartQuestion != null && questionCounter.value == 1) {
            _questionList = listOf(lessonStartQuestion)
            setTotalCount()
            _questionItem.value = State.Content(_questionList)
        }
    }

    /**
     * Loads the persisted flag into the flow so the screen can decide whether to show the
     * four-lives popup.
     */
    fun checkFourLivesPopupShowed() {
        _isFourLivesPopupShowed.value =
            sharedManager.isFourLivesPopupShowed()
    }

    /**
     * Updates the flow and the stored preference together, so the value survives a new view model.
     */
    fun setFourLivesPopupShowed(isShowed: Boolean) {
        _isFourLivesPopupShowed.value = isShowed
        sharedManager.setFourLivesPopupShowed(isShowed)
    }

    private companion object {
        const val HEARTS_FINISHED = 0
        const val FOUR_LIVES_LEFT = 4
        const val DEFAULT_LESSON_ID = -1
        const val DEFAULT_QUESTION_TOTAL = 0
        const val DEFAULT_QUESTION_COUNTER = 1
    }
}
