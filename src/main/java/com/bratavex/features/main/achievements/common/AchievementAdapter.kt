/*
 * Feeds Achievement items into a RecyclerView. ListAdapter diffs each submitted list with
 * DiffUtilCallBack, onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * passes the item at a position to that holder.
 */
package com.bratavex.features.main.achievements.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.data.entities.Achievement
import com.bratavex.databinding.ItemAchievementsListBinding

class AchievementAdapter : ListAdapter<Achievement, AchievementsViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementsViewHolder {
        val binding =
            ItemAchievementsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AchievementsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementsViewHolder, position: Int) {
        val achievement = currentList[position]
        holder.bind(achievement)
    }
}
