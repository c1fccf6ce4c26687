/*
 * Shows a list of PairAnswer items as cards, lets the user highlight one card at a time, and
 * colours each card from its isCorrect, isSelected and isBlocked flags. ListAdapter holds the
 * list, and DiffUtilCallback decides which rows change when a new list is submitted. Selection is
 * tracked separately, in selectedItemPosition, and written straight into the items' isSelected
 * flags. notifyItemChanged then makes onBindViewHolder redraw the affected rows. Each tap reports
 * the tapped answer through onClick after the flags have been updated.
 */
package com.bratavex.features.main.exam_level.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.R
import com.bratavex.data.entities.PairAnswer
import com.bratavex.databinding.ItemGridAnswerTextBinding
import com.google.android.material.card.MaterialCardView

class SecondQuestionPairsAdapter(
    private val onClick : (PairAnswer) -> Unit
) : ListAdapter<PairAnswer, SecondQuestionPairsAdapter.ViewHolder>(DiffUtilCallback) {

    /**
     * Adapter position of the highlighted card, or -1 while nothing has been tapped. Only the
     * click handler changes it, and it lets a new tap find and unmark the previous card without
     * scanning the list.
     */
    private var selectedItemPosition: Int = -1

    inner class ViewHolder(
        private val binding: ItemGridAnswerTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These three views are exposed so onBindViewHolder can recolour them directly; bind
         * itself only sets the text.
         */
        val cardAnswer: LinearLayout = binding.cardAnswer
        val textAnswerItem: TextView = binding.tvCardItem
        val cardViewAnswer: MaterialCardView = binding.cardViewAnswer

        fun bind(item: PairAnswer) {
            binding.tvCardItem.text = item.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGridAnswerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = currentList[position]
        holder.bind(answer)

        // The listener captures this bind's position and answer. Every rebind replaces it, so a
        // recycled holder does not keep the listener of its previous item.
        holder.itemView.setOnClickListener {
            // Example: card 2 is highlighted and card 4 is tapped. Card 2 loses isSelected and is
            // redrawn, card 4 gains it, selectedItemPosition becomes 4 and card 4 is redrawn.
            // Tapping the highlighted card again clears and re-sets the same flag.
            if (selectedItemPosition > -1) {
                currentList[selectedItemPosition].isSelected = false
                notifyItemChanged(selectedItemPosition)
                currentList[position].isSelected = true
                selectedItemPosition = position
                notifyItemChanged(position)
            } else {
                // On the first tap there is no previous card to clear, so only the tapped card is
                // marked and redrawn.
                selectedItemPosition = position
                currentList[selectedItemPosition].isSelected = true
                notifyItemChanged(selectedItemPosition)
            }
            // The callback fires on every tap, including a repeat tap on the card that is already
            // highlighted.
            onClick(answer)
        }

        // isCorrect has three states. true paints the green graded look and false paints the red
        // one. Any other value (not yet graded) falls through to the selected and blocked styling
        // below.
        when(answer.isCorrect) {
            true -> {
                holder.cardAnswer.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        holder.itemView.context,
                        R.color.secondary_green
                    )
                holder.cardViewAnswer.strokeColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.color_green_main)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue_font)
                )
            }
            false -> {
                holder.cardAnswer.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        holder.itemView.context,
                        R.color.misty_rose
                    )
                holder.cardViewAnswer.strokeColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.main_red)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue_font)
                )
            } else -> {
                // Clears a tint left by a green or red graded bind. The holder may be recycled
                // from such a row, and the plain background colours set below would otherwise stay
                // tinted.
                holder.cardAnswer.backgroundTintList = null
                // The three checks below are not exclusive and run in order. A card that is both
                // selected and blocked ends up with the blocked colours, because that block is
                // applied after the selected one.
                when{
                    answer.isSelected -> {
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.black)
                        )
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.white)
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_selected_item
                        )
                    }
                }
                when{
                    answer.isBlocked -> {
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_selected_item
                            )
                        )
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.white)
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_selected_item
                        )
                    }
                }
                when{
                    (!answer.isSelected && !answer.isBlocked) -> {
                        // Default look for an ungraded card that is neither selected nor blocked.
                        // Without it, a recycled holder would keep the colours of its previous
                        // item.
                        holder.cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.white)
                        )
                        holder.textAnswerItem.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.black)
                        )
                        holder.cardViewAnswer.strokeColor = ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_light_blue
                        )
                    }
                }
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<PairAnswer>() {
        /**
         * Rows are matched by id. A matched row is redrawn only when the whole PairAnswer differs
         * by equality.
         */
        override fun areItemsTheSame(oldItem: PairAnswer, newItem: PairAnswer) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PairAnswer, newItem: PairAnswer): Boolean = oldItem == newItem
    }
}
