/*
 * Diff callback for Premium rows. Identity is by id, so a row whose other fields change is updated
 * in place; contents are compared with equals.
 */
package com.bratavex.features.main.premium_details.common

import androidx.recyclerview.widget.DiffUtil
import com.bratavex.data.entities.Premium

class DiffUtilCallback : DiffUtil.ItemCallback<Premium>() {

    override fun areItemsTheSame(oldItem: Premium, newItem: Premium): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Premium, newItem: Premium): Boolean {
        return oldItem == newItem
    }
}
