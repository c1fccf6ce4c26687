/*
 * Base row holder for exam questions; each subclass shows the ExamQuestion kinds it handles.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.ExamQuestion

abstract class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ExamQuestion)
}
