/*
 * Common base that lets one adapter bind every question type through bind.
 */
package com.bratavex.features.main.tasks.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.data.entities.LessonQuestion

abstract class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: LessonQuestion)
}
