/*
 * Backs a lesson list screen. Coroutine calls to the lesson, word-card and start-lesson use cases
 * push their results into private MutableStateFlows, which are exposed read-only. Login state and
 * the logged-out click flag are read synchronously from storage, and the click flag is also
 * written back through SharedManager. setupProgress works directly on a view binding: it moves a
 * marker along the progress bar and reports when the progress goal is crossed. Failed responses
 * are ignored, except in startLesson.
 */
package com.bratavex.features.main.lesson_list

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.data.network.errorEntity
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.api.response.lessons.LessonsApiDataResponse
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.WordEntityList
import com.bratavex.data.preferences.SharedManager
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.databinding.BlockProgressBarLessonListBinding
import com.bratavex.domain.entity.error.NetworkErrorEntity
import com.bratavex.domain.usecase.lessons.GetLessonsUseCase
import com.bratavex.domain.usecase.lessons.GetWordCardsUseCase
import com.bratavex.domain.usecase.lessons.StartLessonUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LessonListViewModel(
    private val getLessonsUseCase: GetLessonsUseCase,
    private val getWordCardsUseCase: GetWordCardsUseCase,
    private val startLessonUseCase: StartLessonUseCase,
    private val accountManagerStorage: AccountManagerStorage,
    private val sharedManager: SharedManager,
) : BaseViewModel() {

    /**
     * Null means the state has not been checked yet; getProfile fills it.
     */
    private val _isUserLoggedIn = MutableStateFlow<Boolean?>(null)
    private val _isLessonClickedByLoggedOutUser = MutableStateFlow<Boolean?>(null)
    private val _wordCardsState = MutableStateFlow<WordEntityList?>(null)
    private val _lessons = MutableStateFlow<LessonsApiDataResponse?>(null)
    private val _lessonQuestionState = MutableStateFlow<LessonQuestion?>(null)

    /**
     * filterNotNull hides the initial null, so collectors wait until the first successful load.
     */
    val lessons = _lessons.asStateFlow().filterNotNull()
    val isUserLoggedIn = _isUserLoggedIn.asStateFlow()
    val isLessonClickedByLoggedOutUser = _isLessonClickedByLoggedOutUser.asStateFlow()
    /**
     * The null set by resetLessonInfo is dropped here, so collectors simply wait for the next
     * non-null list instead of seeing a cleared state.
     */
    val wordCardsState = _wordCardsState.asStateFlow().filterNotNull()
    val lessonQuestionState = _lessonQuestionState.asStateFlow()
    /**
     * Starts true so the screen shows loading before getLessons finishes.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    fun getLessons(themeId: Int) {
        // The completion handler runs however the job ends (normally, with an error or on
        // cancellation), so loading is cleared even if no Success ever arrived.
        viewModelScope.launch {
            getLessonsUseCase(themeId).collect {
                // Non-success results are dropped and leave _lessons unchanged.
                if (it is ResponseResult.Success) {
                    _lessons.value = it.data
                }
            }
        }.invokeOnCompletion {
            _isLoading.value = false
        }
    }

    fun checkWordCardsAvailable(wordsId: Int) {
        viewModelScope.launch {
            getWordCardsUseCase(wordsId).collect {
                if (it is ResponseResult.Success) {
                    _wordCardsState.value = WordEntityList(it.data)
                }
            }
        }
    }

    /**
     * Clearing both states lets the next result count as a new emission, because a StateFlow does
     * not re-emit a value equal to its current one.
     */
    fun resetLessonInfo() {
        _lessonQuestionState.value = null
        _wordCardsState.value = null
    }

    fun getProfile() {
        _isUserLoggedIn.value = accountManagerStorage.isUserLoggedIn()
    }

    /**
     * Positions the progress marker and returns true when this update reaches the progress goal.
     */
    fun setupProgress(
        binding: BlockProgressBarLessonListBinding,
        completedLessonsSize: Int,
        lessonsSize: Int
    ): Boolean {
        // lessonsSize must be non-zero. Integer division truncates, so 2 of 3 gives 66.
        val progress = completedLessonsSize * 100 / lessonsSize
        // This is the progress one lesson earlier. With 0 completed, dec gives -1, and -100 / 3
        // truncates to -33.
        val previousProgress = (completedLessonsSize.dec() * 100) / lessonsSize

        // Both horizontal constraints are cleared first, so the marker is anchored only by the
        // branch chosen below.
        ConstraintSet().run {
            clone(binding.clMain)
            clear(binding.ivBilly.id, ConstraintSet.END)
            clear(binding.ivBilly.id, ConstraintSet.START)

            when (progress) {
                ALL_COMPLETED -> connect(
                    binding.ivBilly.id,
                    ConstraintSet.END,
                    binding.clMain.id,
                    ConstraintSet.END
                )

                NOTHING_COMPLETED -> connect(
                    binding.ivBilly.id,
                    ConstraintSet.START,
                    binding.clMain.id,
                    ConstraintSet.START
                )

                else -> {
                    // Between 0 and 100, both sides attach to the guideline, which centres the
                    // marker on it.
                    connect(
                        binding.ivBilly.id,
                        ConstraintSet.END,
                        binding.guideline.id,
                        ConstraintSet.END
                    )
                    connect(
                        binding.ivBilly.id,
                        ConstraintSet.START,
                        binding.guideline.id,
                        ConstraintSet.START
                    )
                }
            }

            applyTo(binding.clMain)
        }

        binding.pbLessonList.progress = progress
        // The guideline takes a fraction, so 66 becomes 0.66.
        binding.guideline.setGuidelinePercent(progress / 100f)

        // This is true only when the goal lies in (previousProgress, progress]. For 2 of 3, 34 <=
        // 65 <= 66 gives true. For 3 of 3, 67 <= 65 fails, so the alert appears only on the
        // crossing step.
        val needToShowAlert = previousProgress + 1 <= PROGRESS_GOAL && PROGRESS_GOAL <= progress

        return needToShowAlert
    }

    fun checkLessonClickedByLoggedOutUser() {
        _isLessonClickedByLoggedOutUser.value = sharedManager.isLessonClickedByLoggedOutUser()
    }

    /**
     * The flow is updated and the value is persisted, so a later checkLessonClickedByLoggedOutUser
     * returns the same value.
     */
    fun setLessonClickedByLoggedOutUser(isLessonClicked: Boolean) {
        _isLessonClickedByLoggedOutUser.value = isLessonClicked
        sharedManager.setLessonClickedByLoggedOutUser(isLessonClicked)
    }

    fun startLesson(lessonId: Int) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer response arrives.
            startLessonUseCase(lessonId).collectLatest { response ->
                if (response is ResponseResult.Success) {
                    // A Success carrying HEARTS_FINISHED_CODE publishes LessonQuestion.empty(),
                    // the same signal a BadMethodError produces.
                    val hasError = response.data?.data?.code == HEARTS_FINISHED_CODE

                    if (hasError) {
                        _lessonQuestionState.value = LessonQuestion.empty()
                    } else {
                        // If the data or its mapping is null, nothing is published and the
                        // previous state stays.
                        response.data()?.let { question ->
                            question.toModel()?.let {
                                _lessonQuestionState.value = it
                            }
                        }
                    }
                } else if (response is ResponseResult.Error) {
                    // Any other error leaves the lesson question state unchanged.
                    if (response.errorEntity() is NetworkErrorEntity.BadMethodError) {
                        _lessonQuestionState.value = LessonQuestion.empty()
                    }
                }
            }
        }
    }

    private companion object {
        const val HEARTS_FINISHED_CODE = 11
        const val NOTHING_COMPLETED = 0
        const val ALL_COMPLETED = 100
        const val PROGRESS_GOAL = 65
    }
}
