/*
 * Shows the user's achievements in a vertical list with dividers. The view model loads them once,
 * and each list it publishes is copied and handed to the adapter. The toolbar's navigation button
 * pops back.
 */
package com.bratavex.features.main.achievements

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.AchievementListBinding
import com.bratavex.features.main.achievements.common.AchievementAdapter
import org.kodein.di.android.x.viewmodel.viewModel

class AchievementsFragment : BaseFragment<AchievementListBinding>(AchievementListBinding::inflate) {

    private val listViewModel: AchievementsViewModel by viewModel()
    private val listAdapter = AchievementAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvAchievements.adapter = listAdapter
        binding.rvAchievements.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.titleToolBar.setNavigationOnClickListener {
            popBackStack()
        }
        binding.rvAchievements.isNestedScrollingEnabled = false
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view does not stack observers.
        listViewModel.achievements.observe(viewLifecycleOwner) {
            // toMutableList always builds a new list instance, so the adapter never receives the
            // view model's own list object.
            listAdapter.submitList(it.achievementList.toMutableList())
        }
    }

}
