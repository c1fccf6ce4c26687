/*
 * Shows the results of a passed lesson and decides where the user goes next. setupView fills the
 * labels from navArgs.successData: right answers out of total questions, lesson points, extra
 * points, leaves, and the lesson-plus-extra total. It also shows or hides the register prompt
 * depending on whether the view model reports a logged-in user. setupListeners routes the continue
 * button from the dailyGoal and newEnglishLevel fields of the same argument. It sends the register
 * button to the enter-mail step.
 */
package com.bratavex.features.main.tasks.congrats.passed

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentTaskPassedCongratulationsBinding
import org.kodein.di.android.x.viewmodel.viewModel

class TaskPassedCongratsFragment : BaseFragment<FragmentTaskPassedCongratulationsBinding>(
    FragmentTaskPassedCongratulationsBinding::inflate
) {

    private companion object {
        const val EMPTY_EXTRA_POINTS = 0
        const val START_PROGRESS_VALUE = 1
        const val MAX_PROGRESS_VALUE = 5
    }

    private val navArgs: TaskPassedCongratsFragmentArgs by navArgs()

    private val viewModel by viewModel<TaskPassedCongratsViewModel>()

    override fun setupView() {
        with(binding) {
            if (viewModel.isUserLoggedIn()) {
                mbRegister.visibility = View.GONE
                // INVISIBLE keeps the description's layout space, while the register button above
                // is removed entirely with GONE.
                tvDescription.visibility = View.INVISIBLE
            } else {
                mbRegister.visibility = View.VISIBLE
                tvDescription.visibility = View.VISIBLE
            }
            tvRightAnswers.text = getString(
                R.string.task_congratulations_right_answers,
                navArgs.successData.rightAnswers,
                navArgs.successData.questions
            )
            // lessonPoints is passed twice: first to pick the plural form, then as the format
            // argument shown in the text.
            tvPoints.text = resources.getQuantityString(
                R.plurals.task_congratulations_points,
                navArgs.successData.lessonPoints,
                navArgs.successData.lessonPoints
            )
            // Extra points are shown only when positive, so zero or negative hides the label. Its
            // text is still set below either way.
            tvExtraPoints.isVisible = navArgs.successData.extraPoints > EMPTY_EXTRA_POINTS
            tvExtraPoints.text =
                resources.getQuantityString(
                    R.plurals.task_congratulations_extra_points,
                    navArgs.successData.extraPoints,
                    navArgs.successData.extraPoints
                )
            tvLeafValue.text = getString(R.string.plus_data_value, navArgs.successData.leavesAmount)
            // The total adds lesson and extra points, e.g. 10 lesson + 3 extra shows the value
            // formatted with 13.
            tvPointsValue.text = getString(
                R.string.plus_data_value,
                navArgs.successData.lessonPoints + navArgs.successData.extraPoints
            )
            // Only the plural form is chosen from the total here; no format arguments are passed,
            // so the number appears in tvPointsValue rather than in this text.
            tvPointsDescription.text = resources.getQuantityString(
                R.plurals.task_congratulations_exp_points,
                navArgs.successData.lessonPoints + navArgs.successData.extraPoints
            )
        }
    }

    override fun setupListeners() = with(binding) {
        mbContinue.setOnClickListener {
            val dailyGoal = navArgs.successData.dailyGoal
            val newEnglishLevel = navArgs.successData.newEnglishLevel
            // Branch order matters. When both a daily goal and a new level exist, the daily-goal
            // screen wins and receives the level. The else branch is reached only when there is no
            // daily goal and the level is non-empty.
            when {
                dailyGoal == null && newEnglishLevel.isNullOrEmpty() -> {
                    // inclusive = false pops everything above the lesson list but keeps the lesson
                    // list itself as the visible destination.
                    findNavController().popBackStack(R.id.lessonListFragment, false)
                }

                dailyGoal != null -> {
                    navigate(
                        TaskPassedCongratsFragmentDirections
                            .actionPassedTaskCongratsFragmentToDailyGoalAchieved(
                                dailyGoal, newEnglishLevel ?: "",
                            )
                    )
                }

                else -> {
                    navigate(
                        TaskPassedCongratsFragmentDirections
                            .actionPassedTaskCongratsFragmentToNewLevelFragment(
                                newEnglishLevel ?: ""
                            )
                    )
                }
            }
        }
        mbRegister.setOnClickListener {
            navigate(
                TaskPassedCongratsFragmentDirections
                    .actionPassedTaskCongratsFragmentToEnterMail(START_PROGRESS_VALUE, MAX_PROGRESS_VALUE)
            )
        }
    }
}
