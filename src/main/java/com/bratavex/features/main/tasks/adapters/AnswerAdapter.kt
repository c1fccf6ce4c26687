/*
 * Shows single-choice answers in a RecyclerView list, with selection held by a SelectionTracker
 * keyed by answer id. onBindViewHolder asks the tracker whether each row is selected. The holder's
 * bind then copies that flag onto the Answer, reports the current selection through
 * onClickSingleType and colors the card. Once setCorrectAnswer has stored the right id and derived
 * the wrong ids from the current list, the next redraw paints the correct row green and selected
 * wrong rows red. The tracker must be set before rows are bound, because binding is skipped
 * without it.
 */
package com.bratavex.features.main.tasks.adapters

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

class AnswerAdapter(
    override val onClickSingleType: (isSelectedItem: Boolean, answerId: Int) -> Unit
) : ListAdapter<Answer, AnswerAdapter.ViewHolder>(DiffUtilCallback),
    CallbackForSingleTypes {

    /**
     * Ids of every answer except the correct one, filled by setCorrectAnswer; it stays empty until
     * then, so no row is painted red before a result exists.
     */
    private var incorrectAnswerIds = emptyList<Int>()
    /**
     * Stays null until setCorrectAnswer runs, so neither green branch in bind can match before a
     * result is set.
     */
    private var correctAnswerId: Int? = null

    /**
     * Assigned from outside the adapter; while it is null, onBindViewHolder binds nothing and bind
     * reports no selection.
     */
    var tracker: SelectionTracker<Long>? = null

    init {
        // Stable ids let getItemId serve as the selection key, so the tracker keeps a selection
        // attached to the same answer when rows rebind.
        setHasStableIds(true)
    }

    inner class ViewHolder(private val binding: ItemAnswerTextBinding) :
        ExamAnswersViewHolder(binding.root) {

        /**
         * The branches are tried in order: once a result is set, the correct answer is green
         * whether it is selected or not, and a selected wrong answer is red; everything else falls
         * through to the plain or selected blue style.
         */
        fun bind(item: Answer, isSelected: Boolean = true) {
            binding.tvCardItem.text = item.text
            binding.cardViewAnswer.isSelected = isSelected

            // Writing the flag onto the Answer lets the branches below and the currentList scan
            // see which rows are selected.
            item.isSelected = isSelected

            /**
             * Set color of the selected item and
             * all other items for the same question to default color.
             */
            when {
                correctAnswerId == item.id -> {
                    // set's the green background for the correct answer
                    setAnswerCorrect(binding)
                }

                // If setCorrectAnswer was given -1, whichever row is selected is painted green.
                correctAnswerId == CORRECT_POSITION_DEFAULT && item.isSelected -> {
                    setAnswerCorrect(binding)
                }

                incorrectAnswerIds.contains(item.id) && item.isSelected -> {
                    // set's the default red background for the wrong answer
                    setAnswerWrong(binding)
                }

                !isSelected -> {
                    // Reports whether the tracker holds any selection, plus the id of the first
                    // answer flagged selected, or -1 if none is flagged; since the flags come from
                    // bind calls, the id reflects rows bound so far. Example: after row 5 is bound
                    // as selected, binding an unselected row 6 reports (true, 5).
                    onClickSingleType.invoke(
                        tracker?.hasSelection() ?: false,
                        currentList.find { it.isSelected }?.id ?: -1
                    )
                    // set's the default blue background of item
                    setAnswerDefault(binding)
                }

                else -> {
                    // The report comes after this row's flag is set, so the id found is this row's
                    // or that of an earlier row still flagged.
                    onClickSingleType.invoke(
                        tracker?.hasSelection() ?: false,
                        currentList.find { it.isSelected }?.id ?: -1
                    )
                    // set's the blue selected background of item
                    setAnswerSelected(binding)
                }
            }
        }

        /**
         * sets default values of item views.
         */
        private fun setAnswerDefault(binding: ItemAnswerTextBinding) {
            binding.cardViewAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                binding.root.context, R.color.white
            )
            binding.cardViewAnswer.strokeColor =
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_light_blue
                )
            binding.tvCardItem.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.dark_blue_font
                )
            )
        }

        /**
         * sets selected values of item views.
         */
        private fun setAnswerSelected(binding: ItemAnswerTextBinding) {
            with(binding) {
                cardViewAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    root.context, R.color.royal_blue
                )
                cardViewAnswer.strokeColor = ContextCompat.getColor(
                    root.context, R.color.color_selected_item
                )
                tvCardItem.setTextColor(
                    ContextCompat.getColor(root.context, R.color.white)
                )
            }
        }

        /**
         * sets wrong item values of item views.
         */
        private fun setAnswerWrong(binding: ItemAnswerTextBinding) {
            with(binding) {
                cardViewAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    root.context, R.color.misty_rose
                )
                cardViewAnswer.strokeColor = ContextCompat.getColor(
                    root.context, R.color.main_red
                )
                tvCardItem.setTextColor(
                    ContextCompat.getColor(root.context, R.color.dark_blue_font)
                )
            }
        }

        /**
         * sets the item green background because answer is correct.
         */
        private fun setAnswerCorrect(binding: ItemAnswerTextBinding) {
            with(binding) {
                cardViewAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    root.context, R.color.secondary_green
                )
                cardViewAnswer.strokeColor = ContextCompat.getColor(
                    root.context, R.color.color_green_main
                )
                tvCardItem.setTextColor(
                    ContextCompat.getColor(root.context, R.color.dark_blue_font)
                )
            }
        }

        /**
         * Gives the selection library this row's adapter position, with its stable id as the key;
         * returning true from inSelectionHotspot lets a plain tap select the row without a long
         * press.
         */
        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = bindingAdapterPosition
                override fun getSelectionKey(): Long = itemId
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }

    }

    /**
     * creates and inflates the layout that represent every item in the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAnswerTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The answer id becomes both the stable id and the selection key, so ids must be unique within
     * the list.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    /**
     * describes an item view and its place within the RecyclerView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        // Without a tracker the holder is not bound at all, so it keeps the text and colors its
        // view last had.
        tracker?.let { _tracker ->
            holder.bind(item, _tracker.isSelected(getItemId(position)))
        }
    }

    /**
     * marks every answer id except the correct one as incorrect and redraws the list.
     */
    fun setCorrectAnswer(correctAnswerId: Int) {
        // Example: with answer ids [5, 6, 7, 8] and correctAnswerId 6, incorrectAnswerIds becomes [5, 7, 8].
        this.correctAnswerId = correctAnswerId
        // Computed from the list present at this call; a list submitted later keeps these ids.
        incorrectAnswerIds = currentList.map { it.id }.filterNot { it == correctAnswerId }
        // Any row may change color, so the whole list is redrawn instead of single items.
        notifyDataSetChanged()
    }

    private companion object {

        @Deprecated("unused")
        const val START_INDEX = 0

        /**
         * Compared with correctAnswerId in bind to choose the green style for the selected row.
         */
        @Deprecated("unused")
        const val CORRECT_POSITION_DEFAULT = -1
    }

    /**
     * Matches rows by id and compares their contents with equals, which decides which rows
     * submitList redraws.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }
}
