/*
 * Supplies a fixed list of resource tab cards to HeartTabViewHolder. The list is built once per
 * adapter and never changes, so the item count stays constant.
 */
package com.bratavex.features.main.lessons.resources_tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.databinding.ItemHeartsTabBinding
import com.bratavex.features.main.lessons.voice_input_lesson.HeartTabViewHolder

class HeartTabAdapter : RecyclerView.Adapter<HeartTabViewHolder>() {

    /**
     * There is only one entry, so getItemCount returns 1. The entry holds a drawable, two strings,
     * two colors and a navigation destination id, all given as resource ids.
     */
    private val itemList = listOf(
        HeartsTabItem(
            R.drawable.ic_leaf,
            R.string.buy_leaves_action,
            R.string.buy_action,
            R.color.secondary_green,
            R.color.color_green_main,
            R.id.shopFragment
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeartTabViewHolder {
        return HeartTabViewHolder(
            ItemHeartsTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = itemList.size
    override fun onBindViewHolder(holder: HeartTabViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

}
