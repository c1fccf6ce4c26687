/*
 * Holds one inflated achievement row and copies an Achievement's type and description into its two
 * text views on each bind.
 */
package com.bratavex.features.main.profile.full.achivements

import androidx.recyclerview.widget.RecyclerView
import com.bratavex.databinding.BlockForAchievementsBinding

class AchievementViewHolder(val binding: BlockForAchievementsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(achievement: Achievement) {
        binding.type.text = achievement.type
        binding.description.text = achievement.description
    }
}
