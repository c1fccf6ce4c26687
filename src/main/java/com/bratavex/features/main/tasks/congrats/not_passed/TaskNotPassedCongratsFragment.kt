/*
 * Shows the result screen for a lesson that was not passed, filling its texts from the
 * LessonSuccessUiModel carried in the navigation arguments and then sending the user on to the
 * next screen. setupView reads those arguments and asks the view model for the login state and a
 * percent value. setupListeners wires the continue button, which picks the lesson list, a
 * daily-goal screen or a new-level screen from the same arguments. It also wires a register button
 * that opens the mail-entry step.
 */
package com.bratavex.features.main.tasks.congrats.not_passed

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentTaskNotPassedCongratulationsBinding
import org.kodein.di.android.x.viewmodel.viewModel

class TaskNotPassedCongratsFragment :
    BaseFragment<FragmentTaskNotPassedCongratulationsBinding>(
        FragmentTaskNotPassedCongratulationsBinding::inflate
    ) {

    private val viewModel: TaskNotPassedCongratsViewModel by viewModel()
    private val navArgs by navArgs<TaskNotPassedCongratsFragmentArgs>()

    override fun setupView() {
        // The register button is shown only to users who are not logged in, and GONE removes it
        // from the layout instead of leaving an empty gap.
        binding.mbRegister.visibility = if (viewModel.isUserLoggedIn().not()) View.VISIBLE else View.GONE
        // countPercent is called twice with the same inputs: the first result picks the plural
        // form and the second is inserted into the text as the format argument.
        binding.tvDescription.text = resources.getQuantityString(
            R.plurals.task_not_passed_congratulations_description,
            viewModel.countPercent(navArgs.successData.questions, navArgs.successData.passCoef),
            viewModel.countPercent(navArgs.successData.questions, navArgs.successData.passCoef)
        )
        binding.tvRightAnswers.text = getString(
            R.string.task_congratulations_right_answers,
            navArgs.successData.rightAnswers,
            navArgs.successData.questions
        )
        // Only lessonPoints is used here, while the two texts below use lessonPoints plus
        // extraPoints; with 10 lesson points and 5 extra points this line shows 10 and
        // tvPointsValue shows 15.
        binding.tvPoints.text = resources.getQuantityString(
            R.plurals.task_congratulations_points,
            navArgs.successData.lessonPoints,
            navArgs.successData.lessonPoints
        )
        binding.tvLeafValue.text = getString(R.string.plus_data_value, navArgs.successData.leavesAmount)
        binding.tvPointsValue.text = getString(
            R.string.plus_data_value,
            navArgs.successData.lessonPoints + navArgs.successData.extraPoints
        )
        // The total only selects the plural form, and no format arguments are passed.
        binding.tvPointsDescription.text = resources.getQuantityString(
            R.plurals.task_congratulations_exp_points,
            navArgs.successData.lessonPoints + navArgs.successData.extraPoints
        )
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.mbContinue.setOnClickListener {
            val dailyGoal = navArgs.successData.dailyGoal
            val englishLevel = navArgs.successData.newEnglishLevel
            // With no daily goal and a null or empty level, popBackStack with inclusive false
            // returns to lessonListFragment and leaves it on top of the back stack.
            if (dailyGoal == null && englishLevel.isNullOrEmpty()) {
                findNavController().popBackStack(R.id.lessonListFragment, false)
            } else {
                // The daily goal takes precedence, so when both values are present the level is
                // handed on to the daily-goal screen, and a null level is passed as an empty
                // string.
                if (dailyGoal != null) {
                    navigate(
                        TaskNotPassedCongratsFragmentDirections
                            .actionNotPassedTaskCongratsFragmentToDailyGoalAchieved(
                                dailyGoal, englishLevel ?: ""
                            )
                    )
                } else {
                    // This branch runs only when dailyGoal is null and englishLevel is non-empty.
                    navigate(
                        TaskNotPassedCongratsFragmentDirections
                            .actionNotPassedTaskCongratsFragmentToNewLevelFragment(
                                englishLevel ?: ""
                            )
                    )
                }
            }
        }
        // Opens the mail-entry step with progress 1 of 5, taken from the constants below.
        binding.mbRegister.setOnClickListener {
            navigate(
                TaskNotPassedCongratsFragmentDirections.actionNotPassedTaskCongratsFragmentToEnterMail(
                    START_PROGRESS_VALUE,
                    MAX_PROGRESS_VALUE
                )
            )
        }
    }

    private companion object {
        const val MAX_PROGRESS_VALUE = 5
        const val START_PROGRESS_VALUE = 1
    }
}
