/*
 * Shows Achievement values as RecyclerView rows. ListAdapter compares each submitted list with the
 * previous one using diffCallback, onCreateViewHolder inflates a BlockForAchievementsBinding row,
 * and onBindViewHolder passes the item at that position to AchievementViewHolder.bind.
 */
package com.bratavex.features.main.profile.full.achivements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.databinding.BlockForAchievementsBinding

class AchievementAdapter : ListAdapter<Achievement, AchievementViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Achievement>() {
            // Identity uses full data-class equality, so an achievement whose description changes
            // counts as removed and re-added, not as updated in place.
            override fun areItemsTheSame(oldItem: Achievement, newItem: Achievement): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Achievement, newItem: Achievement): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        return AchievementViewHolder(
            BlockForAchievementsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
