/*
 * Lists the text answers of a question and draws each one as selected or unselected, following a
 * SelectionTracker assigned from outside. Answer ids serve as stable ids, and getItemDetails
 * returns the same ids as selection keys, so the tracker and the adapter use one Long key per
 * answer. On each bind, the holder copies the tracker's state into Answer.isSelected. It then
 * reports two things to onClickSingleType: whether the tracker has any selection, and the id of
 * the first flagged answer in currentList. Last, it recolors the card. Until tracker is set,
 * onBindViewHolder binds nothing.
 */
package com.bratavex.features.main.exam_level.common.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.R
import com.bratavex.data.entities.Answer
import com.bratavex.databinding.ItemAnswerTextBinding
import com.bratavex.features.main.exam_level.common.CallbackForSingleTypes

class AnswerAdapter(
    override val onClickSingleType: (Boolean, Int) -> Unit
) : ListAdapter<Answer, AnswerAdapter.ViewHolder>(DiffUtilCallback), CallbackForSingleTypes {

    /**
     * Must be assigned before items bind, because while it is null, rows keep whatever content
     * they had before.
     */
    var tracker: SelectionTracker<Long>? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnswerTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Same item that getItem(position) returns.
        val getAnswer = currentList[position]
        tracker?.let {
            holder.bind(getAnswer, it.isSelected(getItemId(position)))
        }
    }

    inner class ViewHolder(
        private val binding: ItemAnswerTextBinding
    ) : ExamAnswersViewHolder(binding.root) {

        /**
         * The default of true applies only when bind is called without a flag, and
         * onBindViewHolder always passes one.
         */
        fun bind(item: Answer, isSelected: Boolean = true) {
            binding.apply {
                tvCardItem.text = item.text
                // Writes into the Answer object held by currentList, and the firstOrNull lookup
                // below reads those flags. A row that has not been rebound keeps its old flag.
                // Example: ids 3 and 5, with 3 still flagged from an earlier bind and 5 just bound
                // as selected, reports id 3.
                item.apply { this.isSelected = isSelected }
                onClickSingleType(
                    tracker?.hasSelection() ?: false,
                    currentList.firstOrNull { it.isSelected }?.id ?: -1
                )
                binding.apply {
                    if (isSelected) {
                        setAnswerSelected()
                    } else {
                        setAnswerDefault()
                    }
                }
            }
        }

        /**
         * Unselected look: white card, light blue stroke, dark blue text.
         */
        private fun ItemAnswerTextBinding.setAnswerDefault() {
            cardViewAnswer.backgroundTintList =
                AppCompatResources.getColorStateList(
                    binding.root.context,
                    R.color.white
                )
            cardViewAnswer.strokeColor =
                ContextCompat.getColor(binding.root.context, R.color.color_light_blue)
            tvCardItem.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_blue_font
                )
            )
        }

        /**
         * Selected look: royal blue card, selected-item stroke, white text.
         */
        private fun ItemAnswerTextBinding.setAnswerSelected() {
            cardViewAnswer.backgroundTintList =
                AppCompatResources.getColorStateList(binding.root.context, R.color.royal_blue)
            cardViewAnswer.strokeColor =
                ContextCompat.getColor(binding.root.context, R.color.color_selected_item)
            tvCardItem.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }

        /**
         * The key returned here must match getItemId, since the tracker checks isSelected with
         * that same id.
         */
        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Can be RecyclerView.NO_POSITION while the holder is detached or its item is
                    // being removed.
                    return bindingAdapterPosition
                }

                override fun getSelectionKey(): Long {
                    return itemId
                }

                /**
                 * Returning true makes a single tap anywhere on the row toggle its selection, with
                 * no long press needed.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }
    }


    object DiffUtilCallback : DiffUtil.ItemCallback<Answer>() {
        /**
         * Answers match by id, and DiffUtil then compares their full contents with equals.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }

}
