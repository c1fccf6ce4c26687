/*
 * Shows answer texts as selectable cards whose selection is held by a SelectionTracker set from
 * outside. Each Answer's id serves as its stable item id and as its selection key, so the tracker,
 * getItemId and the holder's ItemDetails all agree on the same value. Binding a row copies the
 * tracker's state onto the card and the Answer, restyles the card, and reports the current pick
 * through onClickSingleType.
 */
package com.bratavex.features.main.final_test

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
import com.bratavex.features.main.exam_level.common.adapters.ExamAnswersViewHolder

class FinalTestAnswerAdapter(override val onClickSingleType: (Boolean, Int) -> Unit) :
    ListAdapter<Answer, FinalTestAnswerAdapter.ViewHolder>(DiffUtilCallback),
    com.bratavex.features.main.tasks.adapters.CallbackForSingleTypes {
    /**
     * Stays null until setTracker is called, and while it is null onBindViewHolder binds nothing,
     * so the tracker must be set before rows show content.
     */
    private var tracker: SelectionTracker<Long>? = null

    init {
        // Stable ids make ViewHolder.itemId return getItemId; without them itemId is NO_ID, and
        // every selection key would be -1.
        setHasStableIds(true)
    }

    fun getTracker(): SelectionTracker<Long>? {
        return tracker
    }

    fun setTracker(tracker: SelectionTracker<Long>?) {
        this.tracker = tracker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnswerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemAnswerImage = getItem(position)
        val isItemSelected = tracker?.isSelected(getItemId(position))
        isItemSelected?.let { holder.bind(itemAnswerImage, it) }
    }

    private fun setAnswerSelected(row: ItemAnswerTextBinding) {
        row.cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(row.root.context, R.color.color_green_main)
        row.cardViewAnswer.strokeColor = ContextCompat.getColor(row.root.context, R.color.color_green_main)
        row.tvCardItem.setTextColor(ContextCompat.getColor(row.root.context, R.color.white))
    }

    private fun setAnswerDefault(row: ItemAnswerTextBinding) {
        row.cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(row.root.context, R.color.white)
        row.cardViewAnswer.strokeColor = ContextCompat.getColor(row.root.context, R.color.color_light_blue)
        row.tvCardItem.setTextColor(ContextCompat.getColor(row.root.context, R.color.dark_blue_font))
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean = oldItem == newItem
    }

    inner class ViewHolder(private val binding: ItemAnswerTextBinding) : ExamAnswersViewHolder(binding.root) {
        /**
         * The callback gets the tracker's hasSelection flag and the id of the first Answer in
         * currentList whose isSelected is true, or -1 if there is none. Those flags persist on the
         * Answer objects from earlier binds: with key 7 selected, binding row 7 marks it and
         * reports (true, 7), and binding unselected row 3 afterwards still reports (true, 7).
         */
        fun bind(item: Answer, isItemSelected: Boolean = true) {
            binding.tvCardItem.text = item.text
            binding.cardViewAnswer.isSelected = isItemSelected
            item.isSelected = isItemSelected
            val isSelected = getTracker()?.hasSelection() ?: false
            val selectedAnswerItemId = currentList.firstOrNull { it.isSelected }
            selectedAnswerItemId?.let {
                onClickSingleType.invoke(isSelected, it.id)
            } ?: run {
                onClickSingleType.invoke(isSelected, -1)
            }
            if (isItemSelected) {
                setAnswerSelected(binding)
            } else {
                setAnswerDefault(binding)
            }
        }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = object :
            ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = bindingAdapterPosition
            override fun getSelectionKey(): Long = itemId
            // Returning true makes a touch anywhere on the row count as a selection tap, so a
            // single tap selects the row without a long press.
            override fun inSelectionHotspot(event: MotionEvent): Boolean = true
        }
    }
}
