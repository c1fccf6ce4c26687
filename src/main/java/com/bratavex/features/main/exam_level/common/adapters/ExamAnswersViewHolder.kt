/*
 * Base holder for answer lists that gives the RecyclerView selection library each row's position
 * and Long key.
 */
package com.bratavex.features.main.exam_level.common.adapters

import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

abstract class ExamAnswersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long>
}
