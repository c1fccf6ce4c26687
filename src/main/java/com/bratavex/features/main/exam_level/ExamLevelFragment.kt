/*
 * Runs an exam as a snapping, one-item-at-a-time list of questions backed by ExamLevelViewModel.
 * Answer callbacks passed to MainExamLevelAdapter store the user's selection in the view model and
 * set whether the Next button is enabled. Next asks the view model to check the stored answer.
 * LiveData observers then render the question list, the progress bar and the attempts dialog, and
 * navigate to the level notification screen when a level result arrives. Both the back press and
 * the close button open the exit bottom sheet, whose secondary button navigates up.
 */
package com.bratavex.features.main.exam_level

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.layoutManagers.ChangeScrollStateLayoutManager
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.core.library.live_data.observe
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentExamLevelBinding
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.exam_level.common.MainExamLevelAdapter
import org.kodein.di.android.x.viewmodel.viewModel

class ExamLevelFragment :
    BaseFragment<FragmentExamLevelBinding>(FragmentExamLevelBinding::inflate),
    IDialogParentListener {

    private lateinit var mainExamLevelAdapter: MainExamLevelAdapter
    private val args: ExamLevelFragmentArgs by navArgs()
    private val viewModel: ExamLevelViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is seeded only when the navigation argument is present; the non-null
        // assertion is needed because a delegated property like args cannot be smart-cast after
        // the null check.
        if (args.startQuestion != null) viewModel.setStartQuestion(args.startQuestion!!, args.userLevel)
    }

    override fun setupView() {
        // Each callback matches one answer type and receives whether something is selected plus
        // the chosen indices: a single index, a list, or a list of pairs.
        mainExamLevelAdapter = MainExamLevelAdapter(
            ::setAnswerSingleType,
            ::setAnswerPluralType,
            ::setAnswerPairType,
            requireContext()
        )
        binding.rvListQuestions.apply {
            adapter = mainExamLevelAdapter
            // The pager can go through the items one by one
            val pagerSnapHelper = PagerSnapHelper()
            // Attach RecyclerView to the pager
            pagerSnapHelper.attachToRecyclerView(this)
            layoutManager = ChangeScrollStateLayoutManager(context)
        }
    }

    override fun setupListeners() = with(binding) {
        // Because a click can only come from an enabled button, toggling isEnabled disables it
        // after each check (true becomes false) until an answer callback enables it again.
        btnNext.setOnClickListener {
            viewModel.checkCurrentAnswer()
            mainExamLevelAdapter.stopSpeak()
            it.isEnabled = !it.isEnabled
        }
        this@ExamLevelFragment.activity
            ?.onBackPressedDispatcher
            ?.addCallback(onBackPressedCallback)

        mtvClose.setOnClickListener {
            showExitDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps the callback registered at most once, even though setupListeners
        // also adds it; onStop removes it so back presses are not intercepted while the fragment
        // is stopped.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    override fun setupObservers() {
        super.setupObservers()

        // Only Content delivers questions; Empty and Error show a simple alert and leave the list
        // unchanged.
        viewModel.questionItem.observe(viewLifecycleOwner) {
            when (it) {
                is State.Content -> {
                    onSuccess(item = it)
                }
                State.Empty -> {
                    showOkAlert(
                        title = "Пустой список?",
                        messageText = "Что-то пошло не так"
                    )
                }
                State.Error -> {
                    showOkAlert(
                        title = "Ошибка",
                        messageText = "Что-то пошло не так, повторите попытку"
                    )
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Drives the modal progress indicator from the base fragment.
            showModalProgress = it
        }

        viewModel.questionTotalCount.observe(viewLifecycleOwner) { totalCount ->
            initProgressBar(totalCount)
        }

        viewModel.questionCounter.observe(viewLifecycleOwner) { counter ->
            changeProgressBar(counter)
        }

        // A Content level result leaves this screen for the level notification screen, passing
        // state.data as the argument.
        viewModel.userLevel.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Content -> {
                    navigate(
                        ExamLevelFragmentDirections.actionExamLevelFragmentToLevelNotificationFragment(
                            state.data
                        )
                    )
                }
                State.Empty -> {
                    showOkAlert(
                        title = "Пустой список",
                        messageText = "Что-то пошло не так"
                    )
                }
                State.Error -> {
                    showOkAlert(
                        title = "Ошибка",
                        messageText = "Что-то пошло не так"
                    )
                }
            }
        }

        // The value is a pair whose first element selects the dialog variant and whose second
        // holds a level name. For example, (0, "B1") shows the two-attempts title, description and
        // book icon. (1, "B1") shows the one-attempt texts, with the description formatted using
        // the intermediate level label.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.dialogContent) { data ->
            val title = if (data.first == FIRST_TRY)
                getString(R.string.dialog_two_attemts_left_title)
            else
                getString(R.string.dialog_one_attempt_left_title)
            val description = if (data.first == FIRST_TRY)
                getString(R.string.dialog_two_attemts_left_description)
            else
                getString(
                    R.string.dialog_one_attempt_left_description,
                    getUserLevel(data.second)
                )

            MainInfoBottomSheet.newInstance(
                titleText = title,
                messageText = description,
                primaryButtonText = getString(R.string.start_test),
                secondaryButtonText = getString(R.string.back),
                iconId = if (data.first == FIRST_TRY) R.drawable.ic_billy_with_book
                else R.drawable.ic_billy_with_book_thinking
            ).show(childFragmentManager)
        }
    }

    /**
     * Every dismissed bottom sheet shown by this fragment, whether the attempts dialog or the exit
     * dialog, reports back to the view model.
     */
    override fun onDialogDismiss(dialog: BaseBottomSheetFragment<*>) {
        super.onDialogDismiss(dialog)
        viewModel.updateDialogInfo()
    }

    private fun onSuccess(item: State.Content<List<ExamQuestion>>) {
        binding.rvListQuestions.apply {
            // The adapter is reassigned after submitting the list; the header takes the last
            // question's title and is cleared to null when the list is empty.
            mainExamLevelAdapter.submitList(item.data)
            adapter = mainExamLevelAdapter
        }

        binding.tvHeader.text = item.data.lastOrNull()?.title
    }

    private fun changeProgressBar(counter: Int) {
        binding.tvProgressValueCurrent.text = counter.toString()
        binding.progressBar.progress = counter
        // The current-value and total labels become visible only once the counter first emits.
        binding.tvProgressValue.visibility = View.VISIBLE
        binding.tvProgressValueCurrent.visibility = View.VISIBLE
    }

    private fun initProgressBar(totalCount: Int) {
        binding.progressBar.max = totalCount
        // Uses 1 when the counter has not emitted yet, so a total of 20 starts the bar at 1 of 20.
        binding.progressBar.progress = viewModel.questionCounter.value ?: 1
        binding.tvProgressValue.text = getString(R.string.progressValue, totalCount)
    }

    private fun setAnswerSingleType(isSelected: Boolean, answer: Int) {
        // The enabled state follows the selection flag, so deselecting an answer disables Next
        // again.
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

    override fun primaryButtonClicked() {

    }

    /**
     * Shared by the attempts dialog and the exit dialog, both of which use this fragment as their
     * parent listener.
     */
    override fun secondaryButtonClicked() {
        findNavController().navigateUp()
    }

    private fun showExitDialog() {
        MainInfoBottomSheet.newInstance(
            titleText = getString(R.string.bottom_sheet_exam_title),
            messageText = getString(R.string.bottom_sheet_exam_message),
            primaryButtonText = getString(R.string.bottom_sheet_exam_primary_btn),
            secondaryButtonText = getString(R.string.bottom_sheet_exam_secondary_btn),
            iconId = R.drawable.ic_billy_cry
        )
            .show(childFragmentManager)
    }

    /**
     * Matches the stored level string against the enum names. For example, "C1" resolves to the
     * advanced label, and any unrecognised string falls back to the beginner label.
     */
    private fun getUserLevel(userDB: String) =
        getString(
            when (userDB) {
                EnglishLevel.A1.toString() -> {
                    R.string.dialog_attempts_finished_level_beginner
                }
                EnglishLevel.A2.toString() -> {
                    R.string.dialog_attempts_finished_level_pre_intermediate
                }
                EnglishLevel.B1.toString() -> {
                    R.string.dialog_attempts_finished_level_intermediate
                }
                EnglishLevel.B2.toString() -> {
                    R.string.dialog_attempts_finished_level_upper_intermediate
                }
                EnglishLevel.C1.toString() -> {
                    R.string.dialog_attempts_finished_level_advanced
                }
                EnglishLevel.C2.toString() -> {
                    R.string.dialog_attempts_finished_level_proficiency
                }
                else -> {
                    R.string.dialog_attempts_finished_level_beginner
                }
            }
        )

    /**
     * Created enabled, so once added it always intercepts back presses and shows the exit dialog
     * instead of leaving.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops any ongoing speech when the fragment loses focus.
        mainExamLevelAdapter.stopSpeak()
    }

    private companion object {
        /**
         * Compared with the first element of dialogContent to pick the two-attempts-left variant.
         */
        const val FIRST_TRY = 0
    }

    /**
     * Only the constant names matter here, because getUserLevel compares their toString values
     * with the stored level string.
     */
    enum class EnglishLevel {
        A1, A2, B1, B2, C1, C2
    }
}
