/*
 * Shows the English level carried in the navigation arguments: the level string selects a title
 * and description, and the repeat button is hidden when the result comes from the last test.
 * Pressing continue navigates to the WhyToRegister screen. Pressing repeat asks the view model to
 * start an exam, and only when its startQuestionState emits a question does the fragment navigate
 * to the exam screen with that question and the same level. The loading stream drives the modal
 * progress indicator.
 */
package com.bratavex.features.main.level

import android.view.View
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.databinding.FragmentLevelNotificationBinding
import org.kodein.di.android.x.viewmodel.viewModel

class LevelNotificationFragment :
        BaseFragment<FragmentLevelNotificationBinding>(FragmentLevelNotificationBinding::inflate) {
        private val args: LevelNotificationFragmentArgs by navArgs()
        private val viewModel: LevelNotificationViewModel by viewModel()


        override fun setupView() {
                // With lastTest true there is no repeat option, so the button is removed from the
                // layout (GONE, not INVISIBLE); otherwise it keeps the visibility set in the
                // layout.
                if (args.userLevel.lastTest) {
                        binding.btnRepeat.visibility = View.GONE
                }

                initTextInfo()
        }


        override fun setupObservers() {
                with(viewModel) {
                        // Observers are bound to viewLifecycleOwner rather than the fragment, so
                        // they do not outlive the view. Each emitted question opens the exam
                        // screen with the level string this fragment received.
                        DisposableObserverImpl(viewLifecycleOwner, startQuestionState) { question: ExamQuestion ->
                                navigate(
                                        LevelNotificationFragmentDirections.actionLevelNotificationFragmentToExamLevelFragment(
                                                question,
                                                args.userLevel.level
                                        )
                                )
                        }

                        // showModalProgress is a BaseFragment property and simply follows each
                        // loading value.
                        DisposableObserverImpl(viewLifecycleOwner, loading) { isLoading: Boolean ->
                                showModalProgress = isLoading
                        }
                }
        }

        override fun setupListeners() {
                binding.btnContinue.setOnClickListener {
                        navigate(
                                LevelNotificationFragmentDirections.actionLevelNotificationFragmentToWhyToRegisterFragment()
                        )
                }

                binding.btnRepeat.setOnClickListener {
                        // No navigation happens here; the screen changes only when the
                        // startQuestionState observer receives a question.
                        viewModel.startExam()
                }
        }

        private fun initTextInfo() {
                // Matches the level argument against enum constant names, so it must be exactly
                // one of A1 to C2, case-sensitive; any other value matches no branch and leaves
                // the layout's default texts. Levels come in pairs that share a description and
                // differ only in title, for example "B2" gives level_upper_intermediate with
                // level_description_B, the same description as "B1".
                when (args.userLevel.level) {
                        EnglishLevel.A1.toString() -> {
                                setTextInfo(
                                        R.string.level_beginner,
                                        R.string.level_description_A
                                )
                        }
                        EnglishLevel.A2.toString() -> {
                                setTextInfo(
                                        R.string.level_pre_intermediate,
                                        R.string.level_description_A
                                )
                        }
                        EnglishLevel.B1.toString() -> {
                                setTextInfo(
                                        R.string.level_intermediate,
                                        R.string.level_description_B
                                )
                        }
                        EnglishLevel.B2.toString() -> {
                                setTextInfo(
                                        R.string.level_upper_intermediate,
                                        R.string.level_description_B
                                )
                        }
                        EnglishLevel.C1.toString() -> {
                                setTextInfo(
                                        R.string.level_advanced,
                                        R.string.level_description_C
                                )
                        }
                        EnglishLevel.C2.toString() -> {
                                setTextInfo(
                                        R.string.level_proficiency,
                                        R.string.level_description_C
                                )
                        }
                }
        }

        /**
         * Both parameters are string resource ids, resolved to text by setText.
         */
        private fun setTextInfo(title: Int, description: Int) {
                binding.tvTitleLevel.setText(title)
                binding.tvLevelText2.setText(description)
        }


        /**
         * Here used only for its constant names, which are compared as strings with the level
         * argument.
         */
        enum class EnglishLevel {
                A1,
                A2,
                B1,
                B2,
                C1,
                C2;
        }
}
