/*
 * Runs one lesson as a sequence of questions in a snapping RecyclerView, with answers picked in
 * the adapter passed through callbacks into TaskViewModel. The Next button asks the view model to
 * check the current answer, and the resulting answerState opens a right or wrong bottom sheet.
 * Those sheets call back into rightAnswerClicked or wrongAnswerClicked, which request the next
 * question. Hearts, progress and the final passed or not-passed navigation are all driven by view
 * model streams observed in setupObservers. Heart purchases arrive as a fragment result under the
 * "buyHearts" key.
 */
package com.bratavex.features.main.tasks

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.layoutManagers.ChangeScrollStateLayoutManager
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.core.library.extensions.clickAction
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentTaskBinding
import com.bratavex.features.main.bottom_sheet.FourLivesBottomSheet
import com.bratavex.features.main.bottom_sheet.IAnswerParentListener
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.IErrorLeavesParentListener
import com.bratavex.features.main.bottom_sheet.IFourLivesParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.bottom_sheet.RightAnswerBottomSheet
import com.bratavex.features.main.bottom_sheet.WrongAnswerBottomSheet
import com.bratavex.features.main.hearts_finished.HeartsFinishedDialog
import com.bratavex.features.main.tasks.adapters.LessonsAdapter
import org.kodein.di.android.x.viewmodel.viewModel

/**
 * The listener methods near the end of the class (primaryButtonClicked through continueClicked)
 * are the points where dialog choices re-enter the lesson flow.
 */
class TaskFragment : BaseFragment<FragmentTaskBinding>(FragmentTaskBinding::inflate),
    IAnswerParentListener, IDialogParentListener, IErrorLeavesParentListener, IFourLivesParentListener {

    private val viewModel: TaskViewModel by viewModel()
    private val navArgs: TaskFragmentArgs by navArgs()
    /**
     * Holds the open wrong-answer sheet so that a heart purchase can close it and advance the
     * lesson; it is reset to null once the user moves on.
     */
    private var wrongAnswerBottomSheet: WrongAnswerBottomSheet? = null

    private lateinit var lessonsAdapter: LessonsAdapter

    /**
     * Created enabled, but it only takes effect between onStart and onStop, where it is added and
     * removed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the navigation arguments to the view model before any observer is attached in
        // setupObservers.
        with(viewModel) {
            saveLessonId(navArgs.lessonId)
            saveFirstLessonData(navArgs.lessonStartQuestion)
            checkFourLivesPopupShowed()
        }
    }

    override fun onStart() {
        super.onStart()
        // It is added without a lifecycle owner, so nothing unregisters it automatically; onStop
        // must remove it by hand.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    override fun setupView() {
        binding.rvListQuestions.apply {
            // There is one callback per question type, and each one both enables Next and stores
            // the answer in the view model.
            lessonsAdapter = LessonsAdapter(
                ::setAnswerSingleType,
                ::setAnswerPluralType,
                ::setAnswerPairType,
                ::setAnswerEnterType,
                context
            )
            adapter = lessonsAdapter

            // Snapping makes the list behave like a pager, with one question settling in view at a
            // time.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            layoutManager = ChangeScrollStateLayoutManager(context)
        }
    }

    override fun setupListeners() {
        binding.btnNext.clickAction {
            // Next is disabled at once to block a second check of the same answer; only a later
            // adapter callback enables it again.
            it.isEnabled = false
            viewModel.checkCurrentAnswer()
            lessonsAdapter.stopSpeak()
        }

        binding.blockProgressBar.mtvClose.setOnClickListener {
            showExitDialog()
        }

        // The bundle under "buyHearts" carries two independent flags, "heartPurchase" and
        // "IS_SHOW", so both checks below run on every delivery.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "buyHearts",
            this
        ) { _, bundle ->
            val isShopPurchase = bundle.getBoolean("heartPurchase")
            if (isShopPurchase) {
                // A purchase is acted on only while a wrong-answer sheet is open, that is, when
                // the user ran out of hearts on a wrong answer.
                if (wrongAnswerBottomSheet != null) {
                    wrongAnswerBottomSheet?.close()
                    updateHeartsUi(MAX_HEARTS)
                    viewModel.getNextQuestion()
                    // Stores a replacement result with heartPurchase false. Because this listener
                    // is active it is delivered straight back here, and with "IS_SHOW" absent
                    // getBoolean returns false, so neither branch runs on that delivery.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "buyHearts",
                        bundleOf("heartPurchase" to false)
                    )
                    wrongAnswerBottomSheet = null
                }
            }

            val isShowDialog = bundle.getBoolean("IS_SHOW")
            if (isShowDialog) {
                // Shows zero hearts before the hearts-finished dialog opens.
                updateHeartsUi(MIN_HEARTS)
                val dialog = HeartsFinishedDialog.newInstance()
                dialog.show(childFragmentManager)
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(viewLifecycleOwner, viewModel.questionItem) {
            // Content fills the list, while Empty and Error only show an alert and leave the list
            // as it was.
            when (it) {
                is State.Content -> onSuccess(it)
                is State.Empty -> showOkAlert("Пустой список?", "Что-то пошло не так")
                is State.Error -> showOkAlert("Ошибка", "Что-то пошло не так, повторите попытку")
            }
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.loading) {
            showModalProgress = it
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.questionTotalCount) {
            initProgressBar(it)
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.questionCounter) {
            changeProgressBar(it)
        }

        // answerState is destructured into the check result and whether the user's hearts are
        // finished.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.answerState) { answerState ->
            val (model, areUserHeartsFinished) = answerState
            // Zero hearts is shown before the sheet so the counter already matches when the user
            // reads it.
            if (areUserHeartsFinished) updateHeartsUi(MIN_HEARTS)
            if (model.result) {
                val successModal = RightAnswerBottomSheet.newInstance()
                successModal.show(childFragmentManager)
            } else {
                // The sheet receives the right answers to display and the hearts-finished flag,
                // and it is kept in the field for the purchase handler.
                wrongAnswerBottomSheet = WrongAnswerBottomSheet.newInstance(
                    model.rightAnswers,
                    areUserHeartsFinished
                )
                wrongAnswerBottomSheet?.show(childFragmentManager)
            }
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.correctAnswersIds) {
            lessonsAdapter.setCorrectAnswers(it)
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.correctPairAnswersIds) {
            // Pair answers go in the second parameter, with null in the first.
            lessonsAdapter.setCorrectAnswers(null, it)
        }

        // Each emission navigates away: a successful lesson leads to the passed screen and any
        // other result to the not-passed screen, with both getting the same UI model.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.lessonSuccessModel) { lessonSuccessModel ->
            val (isLessonSuccess, lessonSuccessUiModel) = lessonSuccessModel
            if (isLessonSuccess) {
                navigate(TaskFragmentDirections.actionTaskFragmentToPassedTaskCongratsFragment(lessonSuccessUiModel))
            } else {
                navigate(TaskFragmentDirections.actionTaskFragmentToNotPassedTaskCongratsFragment(lessonSuccessUiModel))
            }
        }
    }

    /**
     * The header and hearts come from the last question in the list; for an empty list both are
     * null, so the header is cleared and the premium hearts view is shown.
     */
    private fun onSuccess(item: State.Content<List<LessonQuestion>>) {
        binding.rvListQuestions.apply {
            lessonsAdapter.submitList(item.data)
            adapter = lessonsAdapter

            binding.tvHeader.text = item.data.lastOrNull()?.title
            updateHeartsUi(item.data.lastOrNull()?.hearts)
        }
    }

    /**
     * A null count hides the number and shows premiumHearts; any number, including 0 or 5, is
     * shown as text with premiumHearts hidden.
     */
    private fun updateHeartsUi(hearts: Int?) {
        with(binding.blockProgressBar) {
            if (null == hearts) {
                likesCount.text = null
                likesCount.compoundDrawablePadding = 0
                premiumHearts.visibility = View.VISIBLE
            } else {
                likesCount.text = hearts.toString()
                premiumHearts.visibility = View.GONE
            }
        }
    }

    /**
     * The same counter drives both the label and the bar, so with a max of 10 a counter of 3 shows
     * "3" and a bar three tenths full.
     */
    private fun changeProgressBar(counter: Int) {
        binding.blockProgressBar.apply {
            progressValueCurrent.text = counter.toString()
            progressBar.progress = counter

            // делаем цифры на прогресс баре видимыми
            progressValue.visibility = View.VISIBLE
            progressValueCurrent.visibility = View.VISIBLE
        }
    }

    /**
     * The bar's progress is re-applied from questionCounter here because changing max may arrive
     * after the counter; with a total of 8 and a counter of 2, the bar reads 2 of 8 and the label
     * reads "8".
     */
    private fun initProgressBar(totalCount: Int) {
        binding.blockProgressBar.apply {
            progressBar.max = totalCount
            progressBar.progress = viewModel.questionCounter.value
            progressValue.text = totalCount.toString()
        }
    }

    /**
     * isSelected says whether a choice is currently picked, so deselecting disables Next again.
     */
    private fun setAnswerSingleType(isSelected: Boolean, answer: Int) {
        binding.btnNext.isEnabled = isSelected
        viewModel.setAnswers(answer)
    }

    private fun setAnswerPluralType(isSelected: Boolean, answersList: List<Int>) {
        binding.btnNext.isEnabled = isSelected
        viewModel.setAnswerPlural(answersList)
    }

    private fun setAnswerPairType(isSelected: Boolean, answersList: List<List<Int>>) {
        binding.btnNext.isEnabled = isSelected
        viewModel.setAnswerPair(answersList)
    }

    /**
     * Next follows the adapter's validity check on the typed text, while the text itself is stored
     * either way.
     */
    private fun setAnswerEnterType(isInputValid: Boolean, answer: String) {
        binding.btnNext.isEnabled = isInputValid
        viewModel.setAnswerEntered(answer)
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped whenever the fragment pauses, matching the stop done when Next is
        // pressed.
        lessonsAdapter.stopSpeak()
    }

    private fun showExitDialog() {
        val infoDialog = MainInfoBottomSheet.newInstance(
            titleText = getString(R.string.bottom_sheet_exam_title),
            messageText = getString(R.string.bottom_sheet_exam_message),
            primaryButtonText = getString(R.string.bottom_sheet_exam_primary_btn),
            secondaryButtonText = getString(R.string.bottom_sheet_exam_secondary_btn),
            iconId = R.drawable.ic_billy_cry
        )
        infoDialog.show(childFragmentManager)
    }

    /**
     * Left empty, so the primary choice in the exit sheet simply keeps the user in the lesson.
     */
    override fun primaryButtonClicked() {
    }

    override fun secondaryButtonClicked() {
        // Pops back to mainLessonsFragment and keeps that screen on the stack because inclusive is
        // false.
        findNavController().popBackStack(R.id.mainLessonsFragment, false)
    }

    override fun rightAnswerClicked() {
        viewModel.getNextQuestion()
    }

    override fun wrongAnswerClicked() {
        // Clearing the stored sheet first stops a later purchase result from closing it and
        // advancing a second time.
        wrongAnswerBottomSheet = null
        viewModel.getNextQuestion()

        // The four-lives sheet appears at most once per lesson state: only when it has not been
        // shown and the view model reports four lives left.
        if (!viewModel.isFourLivesPopupShowed.value && viewModel.isFourLivesLeft.value) {
            binding.dialogBackgroundFourHearts.visibility = View.VISIBLE
            binding.blockProgressBar.dialogBackground.visibility = View.VISIBLE
            requireActivity().window.statusBarColor = requireActivity().getColor(R.color.background_transparent)
            FourLivesBottomSheet.newInstance(
                titleText = getString(R.string.four_lives_dialog_title),
                messageText = getString(R.string.four_lives_dialog_message),
                buttonText = getString(R.string.continue_lesson),
                iconId = R.drawable.ic_billy_thinking
            ).show(childFragmentManager)
            // The sheet is marked as shown right away, so later wrong answers skip it even before
            // the user presses continue.
            viewModel.setFourLivesPopupShowed(true)
        }
    }

    override fun clickToShop() {
        navigate(TaskFragmentDirections.actionGlobalShopFragment())
    }

    override fun continueClicked() {
        // Undoes the dimming and the status-bar colour change made when the four-lives sheet
        // opened.
        binding.dialogBackgroundFourHearts.visibility = View.GONE
        binding.blockProgressBar.dialogBackground.visibility = View.GONE
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.white)
    }

    private companion object {
        /**
         * MAX_HEARTS is applied after a purchase, and MIN_HEARTS when hearts run out.
         */
        const val MAX_HEARTS = 5
        const val MIN_HEARTS = 0
    }
}
