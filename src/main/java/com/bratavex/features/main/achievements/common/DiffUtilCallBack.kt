/*
 * Compares Achievement rows for a list differ. Rows match by id, and a matched row needs no rebind
 * when the two objects are equal.
 */
package com.bratavex.features.main.achievements.common

import androidx.recyclerview.widget.DiffUtil
import com.bratavex.data.entities.Achievement

class DiffUtilCallBack : DiffUtil.ItemCallback<Achievement>() {

    override fun areItemsTheSame(oldItem: Achievement, newItem: Achievement): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Achievement, newItem: Achievement): Boolean {
        return oldItem == newItem
    }
}
