/*
 * Presents a level-check screen with two choices: take a placement exam or start learning from
 * scratch. On start it asks the view model for exam info; startQuestionState then drives
 * navigation to the exam screen with the first question and the user's level, while loading
 * toggles a modal progress overlay. Tapping the exam card either starts the exam or, when attempts
 * are used up, shows a bottom sheet; the learn card and exit either open a skip-confirmation sheet
 * or go straight to registration. Bottom sheet button taps come back through the
 * IDialogParentListener callbacks, which pick a route from areAttemptsFinished.
 */
package com.bratavex.features.main.check_level

import androidx.appcompat.content.res.AppCompatResources
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.databinding.FragmentCheckLevelBinding
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import org.kodein.di.android.x.viewmodel.viewModel

class CheckLevelFragment :
    BaseFragment<FragmentCheckLevelBinding>(FragmentCheckLevelBinding::inflate),
    IDialogParentListener {
    private val viewModel: CheckLevelViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so exam info is requested again
        // after returning from another screen.
        viewModel.getExamInfo()
    }

    override fun setupView() {
        // Sets the shared registration progress bar to a fixed value of 10 for this step.
        binding.blockProgressBar.registrationProgressBar.progress = 10
        setupFirstLearnBtn()
        setupKnowEnglishBtn()
    }

    override fun setupObservers() {
        DisposableObserverImpl(viewLifecycleOwner, viewModel.startQuestionState) { question ->
            val level = viewModel.userLevel.value ?: ""
            this.navigate(
                CheckLevelFragmentDirections.actionCheckLevelFragmentToExamLevelFragment(question, level)
            )
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.loading) {
            this.showModalProgress = it
        }
    }

    private fun setupFirstLearnBtn() = with(binding.firstLearn) {
        container.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.check_level_blue_light_background)
        title.text = requireContext().getString(R.string.first_learn_english_title)
        info.text = requireContext().getString(R.string.first_learn_english_info)
        image.setImageResource(R.drawable.billy_with_book)
    }

    private fun setupKnowEnglishBtn() = with(binding.knowEnglish) {
        container.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.check_level_blue_dark_background)
        title.text = requireContext().getString(R.string.know_english_title)
        info.text = requireContext().getString(R.string.know_english_info)
        image.setImageResource(R.drawable.ic_new_billy_in_glass_small)
    }

    override fun setupListeners() = with(binding) {
        knowEnglish.container.setOnClickListener {
            // With no attempts left, the sheet shows the level already reached, and its primary
            // button leads to registration through primaryButtonClicked instead of starting the
            // exam.
            if (viewModel.areAttemptsFinished.value) {
                MainInfoBottomSheet.newInstance(
                    titleText = getString(R.string.dialog_attempts_finished_title),
                    messageText = getString(
                        R.string.dialog_attempts_finished_description,
                        getUserLevel()
                    ),
                    primaryButtonText = getString(R.string.start),
                    secondaryButtonText = getString(R.string.back),
                    iconId = R.drawable.billy_with_hieroglyphs
                ).show(childFragmentManager)
            } else {
                viewModel.startExam()
            }
        }
        titleToolBarCheckLevel.setNavigationOnClickListener {
            this@CheckLevelFragment.navController.popBackStack()
        }
        firstLearn.container.setOnClickListener {
            openBottomSheetOrNavigateNext()
        }
        exit.setOnClickListener {
            openBottomSheetOrNavigateNext()
        }
    }

    private fun openBottomSheetOrNavigateNext() {
        val countAttempts = viewModel.countAttempts.value
        val areAttemptsFinished = viewModel.areAttemptsFinished.value
        // FIRST_TRY is 0, so the skip prompt appears only while countAttempts is 0 or less and
        // attempts are not finished; with countAttempts 1, the tap navigates to registration
        // directly.
        if (countAttempts <= FIRST_TRY && !areAttemptsFinished) {
            MainInfoBottomSheet.newInstance(
                titleText = getString(R.string.skip_question),
                messageText = getString(R.string.bottom_sheet_check_level_message),
                primaryButtonText = getString(R.string.label_continue),
                secondaryButtonText = getString(R.string.action_skip),
                iconId = R.drawable.ic_billy_thinking
            ).show(childFragmentManager)
        } else {
            navigate(CheckLevelFragmentDirections.actionCheckLevelFragmentToWhyToRegisterFragment())
        }
    }

    private fun getUserLevel(): String {
        // Matches the stored level string against the enum names, so "B1" gives the intermediate
        // label; null or any unmatched value falls back to the beginner label.
        val level = when (viewModel.userLevel.value) {
            EnglishLevel.A1.toString() -> R.string.dialog_attempts_finished_level_beginner
            EnglishLevel.A2.toString() -> R.string.dialog_attempts_finished_level_pre_intermediate
            EnglishLevel.B1.toString() -> R.string.dialog_attempts_finished_level_intermediate
            EnglishLevel.B2.toString() -> R.string.dialog_attempts_finished_level_upper_intermediate
            EnglishLevel.C1.toString() -> R.string.dialog_attempts_finished_level_advanced
            EnglishLevel.C2.toString() -> R.string.dialog_attempts_finished_level_proficiency
            else -> R.string.dialog_attempts_finished_level_beginner
        }
        return getString(level)
    }

    /**
     * Both sheets report through these callbacks, so areAttemptsFinished tells which one was
     * shown: in the attempts-finished sheet the primary button goes to registration, while in the
     * skip sheet it triggers no navigation here.
     */
    override fun primaryButtonClicked() {
        if (viewModel.areAttemptsFinished.value) {
            this.navigate(
                CheckLevelFragmentDirections.actionCheckLevelFragmentToWhyToRegisterFragment()
            )
        }
    }

    /**
     * In the skip sheet the secondary button proceeds to registration; in the attempts-finished
     * sheet it triggers no navigation here.
     */
    override fun secondaryButtonClicked() {
        if (!viewModel.areAttemptsFinished.value) {
            this.navigate(
                CheckLevelFragmentDirections.actionCheckLevelFragmentToWhyToRegisterFragment()
            )
        }
    }

    /**
     * Entries are compared by toString, so userLevel values must equal these names exactly to get
     * their label.
     */
    enum class EnglishLevel {
        A1, A2, B1, B2, C1, C2
    }

    private companion object {
        const val FIRST_TRY = 0
    }
}
