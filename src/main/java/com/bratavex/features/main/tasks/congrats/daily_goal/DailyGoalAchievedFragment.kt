/*
 * Shows the score and leaves earned for reaching the daily goal, then on Continue either returns
 * to the lesson list or opens the new-level screen. Both values and the optional level come from
 * navigation arguments, read lazily through navArgs. The view text is set in setupView and the
 * button handler in setupListeners, both overrides of BaseFragment.
 */
package com.bratavex.features.main.tasks.congrats.daily_goal

import android.annotation.SuppressLint

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentDailyGoalAchievedBinding

class DailyGoalAchievedFragment :
    BaseFragment<FragmentDailyGoalAchievedBinding>(FragmentDailyGoalAchievedBinding::inflate) {

    private val args by navArgs<DailyGoalAchievedFragmentArgs>()

    @SuppressLint("StringFormatMatches")
    override fun setupView() {
        with(binding) {
            // The score fills R.string.plus_data_value and also picks the plural form of the
            // description below, so a score of 1 and a score of 5 can yield different wording
            // depending on the locale.
            tvPointsValue.text = getString(R.string.plus_data_value, args.dailyGoal.score)

            tvPointsDescription.text =
                resources.getQuantityString(R.plurals.task_congratulations_exp_points, args.dailyGoal.score)

            tvLeavesValue.text = getString(R.string.plus_data_value, args.dailyGoal.leaves)

            tvLeavesDescription.text =
                resources.getQuantityString(R.plurals.daily_goal_leaves_description, args.dailyGoal.leaves)
        }
    }

    override fun setupListeners() {
        with(binding) {
            mbContinue.setOnClickListener {
                // An empty userLevel is the argument's default and means no new level was passed.
                // In that case the user pops back to lessonListFragment, which stays on the stack
                // because inclusive is false. Any non-empty value is forwarded to the new-level
                // screen.
                if (args.userLevel.isEmpty()) {
                    findNavController().popBackStack(R.id.lessonListFragment, false)
                } else {
                    navigate(
                        DailyGoalAchievedFragmentDirections
                            .actionDailyGoalAchievedFragmentToNewLevelFragment(args.userLevel)
                    )
                }
            }
        }
    }
}
