/*
 * Shows exam answers as multi-select cards whose selection is kept by a SelectionTracker keyed on
 * each answer's id, which also serves as the stable item id. Each bind copies the tracker state
 * onto the answer's isSelected flag. Until setCorrectAnswers is called, each bind styles the card
 * as selected or default and reports the selected ids through onClickPluralType. After that call,
 * correct answers turn green and selected wrong ones turn red. The tracker must be assigned before
 * rows bind.
 */
package com.bratavex.features.main.exam_level.common.adapters

import android.annotation.SuppressLint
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
import com.bratavex.databinding.ItemAnswerMultiselectBinding
import com.bratavex.features.main.exam_level.common.CallbackForPluralType

class MultiselectAnswersAdapter(
    override val onClickPluralType: (Boolean, List<Int>) -> Unit,
) : ListAdapter<Answer, MultiselectAnswersAdapter.ViewHolder>(DiffUtilCallback), CallbackForPluralType {


    /**
     * Null means the answers have not been checked yet, and bind uses this to choose between the
     * selection look and the result look.
     */
    private var correctAnswerIds: List<Int>? = null
    private var incorrectAnswerIds: List<Int> = emptyList()

    /**
     * Derives the incorrect ids from the list shown at this moment, then rebinds every row so each
     * card switches to its result colors.
     */
    fun setCorrectAnswers(correctAnswerId: List<Int>) {
        correctAnswerIds = correctAnswerId
        // Collects the answer ids in the current list that are not in the given list. For example,
        // ids [5, 6, 7, 8] and [6, 8] give [5, 7].
        incorrectAnswerIds = currentList.map { it.id }.filter { id ->
            !correctAnswerId.contains(id)
        }
        notifyDataSetChanged()
    }

    init {
        // Stable ids let the selection library map each tracker key back to a row, and getItemId
        // supplies the answer id for this.
        setHasStableIds(true)
    }

    var tracker: SelectionTracker<Long>? = null

    inner class ViewHolder(private val binding: ItemAnswerMultiselectBinding) :
        ExamAnswersViewHolder(binding.root) {

        /**
         * The tracker state is written onto the answer first, so the selected-id lists built below
         * include this card; items not yet bound keep their earlier flag.
         */
        fun bind(item: Answer, isSelected: Boolean) {

                binding.tvCardItem.text = item.text
                binding.cardViewAnswer.isSelected = isSelected
                item.isSelected = isSelected
                // Because && binds tighter than ||, the first test reads "id is correct" or "no
                // correct ids given and card selected". Example with correct ids [6, 8] and list
                // [5, 6, 7, 8]: card 6 is green even if unselected, selected card 5 is red, and
                // unselected card 7 gets the default look.
                if (correctAnswerIds?.contains(item.id) == true || correctAnswerIds?.isEmpty() == true && isSelected) {
                    setAnswerCorrect(this@ViewHolder.binding)
                } else if (incorrectAnswerIds.contains(item.id) && isSelected) {
                    setAnswerWrong(this@ViewHolder.binding)
                } else if (correctAnswerIds == null && isSelected) {

                    onClickPluralType(item.isSelected, currentList.filter { it.isSelected }.map { it.id })
                    setAnswerSelected(this@ViewHolder.binding)

                } else {
                    // This branch also runs for unselected cards after answers are checked, so the
                    // callback still fires then, with false.
                    onClickPluralType(item.isSelected, currentList.filter { it.isSelected }.map { it.id })
                    setAnswerDefault(this@ViewHolder.binding)
                }
            }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // Returning true lets a tap anywhere on the card toggle its selection.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }

                override fun getPosition(): Int = bindingAdapterPosition
                // The key is the stable item id, which equals the answer id that onBindViewHolder
                // looks up in the tracker.
                override fun getSelectionKey(): Long = itemId
            }
    }


    override fun getItemId(position: Int): Long {
        return currentList[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnswerMultiselectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Without a tracker the holder is left unbound and keeps whatever it showed before.
        tracker?.let {
            holder.bind(
                item = currentList[position],
                isSelected = it.isSelected(currentList[position].id.toLong())
            )
        }


    }

    /**
     * Each style helper sets tint, stroke and text color together, so changing the look of a
     * recycled card keeps nothing from its previous item.
     */
    private fun setAnswerDefault(binding: ItemAnswerMultiselectBinding) = with(binding) {
        cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(binding.root.context, R.color.white)
        cardViewAnswer.strokeColor =
            ContextCompat.getColor(binding.root.context, R.color.color_light_blue)
        tvCardItem.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue_font))
    }

    private fun setAnswerSelected(binding: ItemAnswerMultiselectBinding) = with(binding) {
        cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(binding.root.context, R.color.royal_blue)
        cardViewAnswer.strokeColor =
            ContextCompat.getColor(binding.root.context, R.color.color_selected_item)
        tvCardItem.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.white
            )
        )
    }

    private fun setAnswerWrong(binding: ItemAnswerMultiselectBinding) = with(binding) {
        cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(binding.root.context, R.color.misty_rose)
        cardViewAnswer.strokeColor =
            ContextCompat.getColor(binding.root.context, R.color.main_red)
        tvCardItem.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue_font))
    }

    private fun setAnswerCorrect(binding: ItemAnswerMultiselectBinding) = with(binding) {
        cardViewAnswer.backgroundTintList =
            AppCompatResources.getColorStateList(binding.root.context, R.color.secondary_green)
        cardViewAnswer.strokeColor =
            ContextCompat.getColor(binding.root.context, R.color.color_green_main)
        tvCardItem.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue_font))
    }

    /**
     * Answers are matched by id and rebound when Answer equality reports changed contents.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean =
            oldItem == newItem
    }
}
