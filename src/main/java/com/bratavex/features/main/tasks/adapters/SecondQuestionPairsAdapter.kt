/*
 * Shows pair-matching answer options as cards, keeps track of one selected card, and colours each
 * card from its PairAnswer flags. Clicking a card moves the selected flag from the previous card
 * to the clicked one and reports the answer through onClick. setCorrectAnswers writes isCorrect
 * into every current item in place and rebinds all rows. From then on, the correctness colours
 * replace the selection and blocked styling.
 */
package com.bratavex.features.main.tasks.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.data.entities.PairAnswer
import com.bratavex.databinding.ItemGridAnswerTextBinding

class SecondQuestionPairsAdapter(

    private val onClick: (PairAnswer) -> Unit

): ListAdapter<PairAnswer, SecondQuestionPairsAdapter.ViewHolder>(DiffUtilCallback) {

    /**
     * Position in currentList of the card whose isSelected was last set true, or -1 before any
     * click.
     */
    private var selectedItemPosition = -1

    /**
     * Answers are matched by id and compared with equals. Flags are changed in place on shared
     * objects, so the diff cannot see those changes, and the adapter notifies them itself.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<PairAnswer>() {
        override fun areItemsTheSame(
            oldItem: PairAnswer,
            newItem: PairAnswer
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PairAnswer,
            newItem: PairAnswer
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGridAnswerTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }


    fun setCorrectAnswers(correctAnswers: List<Int>?) {
        // null marks every answer wrong, an empty list marks every answer correct, and otherwise
        // an answer is correct only if its id is listed. For example, ids 1, 2, 5 checked against
        // [2, 5] give false, true, true.
        if (correctAnswers == null) {
            currentList.forEach { answer ->
                answer.isCorrect = false
            }
        } else if (correctAnswers.isEmpty()) {
            currentList.forEach { answer ->
                answer.isCorrect = true
            }
        } else {
            currentList.forEach { answer ->
                answer.isCorrect = correctAnswers.contains(answer.id)
            }
        }
        // The items were changed in place rather than through a new list, so DiffUtil has nothing
        // to compare and every row is rebound explicitly.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val answer: PairAnswer = currentList[position]
        holder.bind(answer)
        // The listener captures this bind's position and answer. It is attached again on every
        // bind, so those values are refreshed whenever the row is rebound.
        holder.itemView.setOnClickListener {
            // Clears the previous card's flag and rebinds it, then flags and rebinds the clicked
            // card. Clicking the card that is already selected clears and then sets the same flag,
            // so it stays selected. For example, with card 1 selected, clicking card 3 leaves only
            // card 3 selected.
            if (selectedItemPosition > -1) {
                currentList[selectedItemPosition].isSelected = false
                notifyItemChanged(selectedItemPosition)
                currentList[position].isSelected = true
                selectedItemPosition = position
                notifyItemChanged(position)
            } else {
                selectedItemPosition = position
                currentList[selectedItemPosition].isSelected = true
                notifyItemChanged(selectedItemPosition)
            }
            onClick.invoke(answer)
        }
        // isCorrect true or false means the answers have been checked, and the card shows green or
        // red regardless of selection or blocking. Any other value falls through to the neutral
        // styling below.
        when (answer.isCorrect) {
            true -> {
                holder.cardAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    holder.itemView.context,
                    R.color.secondary_green
                )
                holder.cardViewAnswer.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.color_green_main)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.dark_blue_font
                    )
                )
            }
            false -> {
                holder.cardAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    holder.itemView.context,
                    R.color.misty_rose
                )
                holder.cardViewAnswer.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.main_red)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.dark_blue_font
                    )
                )

            }
            else -> {
                // Clearing the tint removes green or red left on a recycled view before the plain
                // background colours are applied.
                holder.cardAnswer.backgroundTintList = null
                when (answer.isSelected) {
                    true -> {
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.black
                            )
                        )
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.white
                            )
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.color_selected_item)
                    }
                    else -> {}
                }
                // Runs after the selected block, so a card that is both selected and blocked ends
                // up with the blocked colours.
                when (answer.isBlocked) {
                    true -> {
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_selected_item
                            )
                        )
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.white
                            )
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.color_selected_item)
                    }
                    else -> {}
                }
                // A card that is neither selected nor blocked gets a white background, black text
                // and a light blue stroke.
                when (answer.isSelected.not() and answer.isBlocked.not()) {
                    true -> {
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.white
                            )
                        )
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.black
                            )
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(holder.itemView.context, R.color.color_light_blue)

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Exposes the three views the adapter styles. bind sets only the text, and all colouring
     * happens in onBindViewHolder.
     */
    inner class ViewHolder(
        private val binding: ItemGridAnswerTextBinding
    ): RecyclerView.ViewHolder(binding.root) {

        val cardAnswer = binding.cardAnswer
        val textAnswerItem = binding.tvCardItem
        val cardViewAnswer = binding.cardViewAnswer

        fun bind(
            item: PairAnswer,
        ){
            binding.tvCardItem.text = item.text
        }

    }

}
