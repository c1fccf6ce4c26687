/*
 * Lists final-test questions in a RecyclerView, one FinalTestViewHolder per question. Every holder
 * gets the same single-choice callback that was passed to this adapter. A question's id serves
 * both as the diff identity and as the stable item id, so ids must be unique within a submitted
 * list.
 */
package com.bratavex.features.main.final_test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.features.main.tasks.adapters.LessonTypeEnum

class FinalTestTaskAdapter(
  override val onClickSingleType: (necessaryChoice: Boolean, questionId: Int) -> Unit
) : ListAdapter<LessonQuestion, FinalTestViewHolder>(DiffUtils), CallbackForSingleTypes {


  init {
    // RecyclerView only accepts this call while the adapter has no observers, so it runs during
    // construction, before the adapter is attached.
    setHasStableIds(true)
  }

  private var _holder: FinalTestViewHolder? = null

  override fun getItemId(position: Int): Long {
    // The Int question id is widened to Long. For example, id 7 becomes stable id 7L.
    return getItem(position).id.toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinalTestViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return FinalTestViewHolder.create(layoutInflater, parent, false, onClickSingleType)
  }

  override fun onBindViewHolder(holder: FinalTestViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
    _holder = holder
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // FinalQuestion items get the FINAL type and any other LessonQuestion gets -1.
    // onCreateViewHolder does not branch on viewType, so every row uses the same holder.
    return if (item is LessonQuestion.FinalQuestion) LessonTypeEnum.FINAL.position
    else
      -1
  }

  object DiffUtils : DiffUtil.ItemCallback<LessonQuestion>() {
    override fun areItemsTheSame(oldItem: LessonQuestion, newItem: LessonQuestion): Boolean {
      // A row is treated as the same item when the id matches, even if its text changed.
      // areContentsTheSame then decides whether it is rebound.
      return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: LessonQuestion, newItem: LessonQuestion): Boolean {
      return oldItem == newItem
    }
  }

}
