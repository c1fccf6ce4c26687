/*
 * Fills one achievement row: bind copies the item's details, title and image URL into the
 * itemOfAchievement view held by the binding.
 */
package com.bratavex.features.main.achievements.common

import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.Achievement
import com.bratavex.databinding.ItemAchievementsListBinding

class AchievementsViewHolder(
    private val binding: ItemAchievementsListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs again each time the holder is reused, so every field is set on each call.
     */
    fun bind(item: Achievement) {
        binding.itemOfAchievement.run {
            setDescriptionAchievements(item.details)
            setTypeAchievements(item.title)
            setIconAchievements(item.imageUrl)
        }
    }
}
