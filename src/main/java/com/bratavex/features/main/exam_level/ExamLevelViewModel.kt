/*
 * Drives an exam screen. setStartQuestion seeds the first question, the total count and the
 * attempts dialog. The view stores the chosen answer through a set method, then checkCurrentAnswer
 * sends it with the last question's id to the check use case matching that question's type. On a
 * Success result the next question is fetched and appended and the counter advances, until the
 * counter reaches the total and a SuccessPassed result becomes the user level. The loading flag
 * stops a new check from starting while one is running.
 */
package com.bratavex.features.main.exam_level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.entities.UserLevel
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase
import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExamLevelViewModel(
    private val nextExamQuestionUseCase: NextExamQuestionUseCase,
    private val checkCurrentAnswer: CheckCurrentAnswerUseCase,
    private val checkCurrentAnswerPlural: CheckCurrentAnswerPluralUseCase,
    private val checkCurrentAnswerPair: CheckCurrentAnswerPairUseCase
) : BaseViewModel() {

    /**
     * Grows with each question shown; only its last element is checked, so that element's type
     * picks the use case.
     */
    private var questionList: List<ExamQuestion> = emptyList()
    /**
     * The answer buffers are only overwritten by the set methods and are kept between checks.
     */
    private var _answerSingleId = -1
    private var _answersPairIdList: List<List<Int>> = emptyList()
    private var _answersPluralIdList: List<Int> = emptyList()

    private val _questionItem = MutableLiveData<State<List<ExamQuestion>>>()
    val questionItem: MutableLiveData<State<List<ExamQuestion>>>
        get() = _questionItem

    private val _loading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean>
        get() = _loading

    private val _questionTotalCount = MutableLiveData(0)
    val questionTotalCount: LiveData<Int>
        get() = _questionTotalCount

    /**
     * Starts at 1 for the start question and is compared before incrementing. With a total of 3,
     * the first two successes add questions 2 and 3 (counter 2, then 3), and the third finds 3 ==
     * 3 and publishes the level.
     */
    private val _questionCounter = MutableLiveData(1)
    val questionCounter: LiveData<Int>
        get() = _questionCounter

    private val _userLevel = MutableLiveData<State<UserLevel>>()
    val userLevel: LiveData<State<UserLevel>>
        get() = _userLevel

    /**
     * Holds the attempt count and the user level string. Resetting it to null lets an equal pair
     * emit again, since StateFlow skips values equal to the current one.
     */
    private val _dialogContent = MutableStateFlow<Pair<Int, String>?>(null)
    val dialogContent: Flow<Pair<Int, String>> = _dialogContent.asStateFlow().filterNotNull()

    fun checkCurrentAnswer() {
        // A null flag also blocks the check, because null is not equal to false.
        if (_loading.value == false) {
            _loading.value = true
            viewModelScope.launch {
                // With an empty list the id falls back to -1 and the single-answer check is used.
                val id = questionList.lastOrNull()?.id ?: -1
                val request = when {
                    questionList.lastOrNull() is ExamQuestion.PluralQuestion -> {
                        checkCurrentAnswerPlural(id, _answersPluralIdList)
                    }

                    questionList.lastOrNull() is ExamQuestion.PairQuestion -> {
                        checkCurrentAnswerPair(id, _answersPairIdList)
                    }

                    else -> {
                        checkCurrentAnswer(id, _answerSingleId)
                    }
                }

                // A non-Success result clears loading so the user can retry. On Success the flag
                // stays set until getNextQuestion finishes.
                request.collectLatest { result ->
                    if (result is ResponseResult.Success) { getNextQuestion() } else { _loading.value = false }
                }
            }
        }
    }

    private fun getNextQuestion() {
        viewModelScope.launch {
            _loading.value = true
            val question = nextExamQuestionUseCase()
            question.collectLatest { data ->
                // All questions answered: publish the resulting user level
                if (_questionTotalCount.value == _questionCounter.value) {
                    // Other data at the final step publishes nothing, though loading is still
                    // cleared below.
                    if (data is ExamQuestion.SuccessPassed) {
                        _userLevel.value = State.Content(
                            UserLevel(
                                data.userLevel.orEmpty(),
                                data.lastTest ?: false
                            )
                        )
                    }
                } else {
                    // A null item is not appended, but the counter still advances.
                    data?.let {
                        // Only the new question is posted, whereas setStartQuestion posts the
                        // whole list.
                        val list = listOf(it)
                        questionList = questionList + list
                        _questionItem.value = State.Content(list)
                    }
                    incCounter()
                }
                _loading.value = false
            }
        }
    }

    private fun incCounter() {
        _questionCounter.value?.let {
            _questionCounter.value = (it + 1)
        }
    }

    fun setAnswers(answer: Int) { _answerSingleId = answer }

    fun setAnswerPlural(answersList: List<Int>) { _answersPluralIdList = answersList }

    fun setAnswerPair(answersList: List<List<Int>>) { _answersPairIdList = answersList }

    /**
     * Must run before checkCurrentAnswer, since it replaces the list and sets the total that ends
     * the exam.
     */
    fun setStartQuestion(question: ExamQuestion, userLevel: String) {
        _dialogContent.value = Pair(question.countAttempts, userLevel)
        questionList = listOf(question)
        _questionItem.value = State.Content(questionList)
        setTotalCount()
    }

    private fun setTotalCount() {
        questionList.firstOrNull()?.let {
            // The total comes from the first question's count field.
            _questionTotalCount.value = it.count
        }
    }

    fun updateDialogInfo() { _dialogContent.value = null }
}
