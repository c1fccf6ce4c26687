/*
 * Shows pair-matching answers as cards, with at most one card selected at a time, and colors each
 * card from its answer's state. A tap clears isSelected on the previously selected item, sets it
 * on the tapped one, rebinds both rows and then passes the tapped answer to onClick. Colors are
 * chosen in order: isCorrect true or false overrides everything, a blocked card beats a selected
 * one, and an unmarked card gets the default look.
 */
package com.bratavex.features.main.exam_level.common.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.data.entities.PairAnswer
import com.bratavex.databinding.ItemAnswerTextBinding

/**
 * onClick receives the tapped answer only after its selection flags are updated and both affected
 * rows are notified.
 */
class FirstQuestionPairsAdapter(
    private val onClick : (PairAnswer) -> Unit
) : ListAdapter<PairAnswer, FirstQuestionPairsAdapter.ViewHolder>(DiffUtilCallback) {


    /**
     * Exposes the card, text and outer card views so onBindViewHolder can color them, while bind
     * itself only sets the text.
     */
    inner class ViewHolder(private val binding: ItemAnswerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cardAnswer = binding.cardAnswer
        val textAnswerItem = binding.tvCardItem
        val cardViewAnswer = binding.cardViewAnswer


        fun bind(item: PairAnswer) {
            binding.tvCardItem.text = item.text
        }

    }
    /**
     * Adapter position of the selected row, where -1 means nothing has been selected yet; it is
     * stored as a position, not an id.
     */
    private var selectedItemPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnswerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pairAnswer = getItem(position) // Получаем объект PairAnswer из списка
        holder.bind(pairAnswer)
        // The listener is set again on every bind, so a recycled holder does not keep the click
        // handler of its earlier item.
        holder.itemView.setOnClickListener {
            // Example: with row 2 selected, tapping row 4 clears row 2's flag and rebinds it, then
            // flags row 4 and rebinds it; tapping row 2 again clears and resets the same flag, so
            // it stays selected.
            if (selectedItemPosition > -1) {
                getItem(selectedItemPosition).isSelected = false
                notifyItemChanged(selectedItemPosition)

                getItem(position).isSelected = true
                selectedItemPosition = position
                notifyItemChanged(position)
            } else {
                selectedItemPosition = position
                getItem(selectedItemPosition).isSelected = true
                notifyItemChanged(selectedItemPosition)
            }
            onClick(pairAnswer)
        }


        // Every branch sets background, stroke and text color, so a recycled card shows none of
        // its previous item's colors.
        when (pairAnswer.isCorrect) {
            true -> {
                with(holder) {
                    cardAnswer.backgroundTintList =
                        AppCompatResources.getColorStateList(itemView.context, R.color.secondary_green)
                    cardViewAnswer.strokeColor =
                        ContextCompat.getColor(itemView.context, R.color.color_green_main)
                    textAnswerItem.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_blue_font))
                }
            }
            false -> {
                with(holder) {
                    cardAnswer.backgroundTintList =
                        AppCompatResources.getColorStateList(itemView.context, R.color.misty_rose)
                    cardViewAnswer.strokeColor =
                        ContextCompat.getColor(itemView.context, R.color.main_red)
                    textAnswerItem.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_blue_font))
                }
            }
            else ->  {
                // Removes the green or red tint a recycled card may carry from a checked answer,
                // which would otherwise color over the plain backgrounds set below.
                holder.cardAnswer.backgroundTintList = null
                if(pairAnswer.isSelected) {
                    with(holder) {
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                        cardViewAnswer.strokeColor =
                            ContextCompat.getColor(itemView.context, R.color.color_selected_item)
                    }
                }
                // Runs after the selected block, so a card that is both selected and blocked ends
                // up with the blocked colors.
                if(pairAnswer.isBlocked) {
                    with(holder) {
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_selected_item
                            )
                        )
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                        cardViewAnswer.strokeColor =
                            ContextCompat.getColor(itemView.context, R.color.color_selected_item)
                    }
                }
                if(!pairAnswer.isSelected and !pairAnswer.isBlocked)
                    with(holder) {
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )
                        cardViewAnswer.strokeColor =
                            ContextCompat.getColor(itemView.context, R.color.color_light_blue)
                    }

            }
        }
    }


    /**
     * Rows keep their identity by id and are rebound when PairAnswer equality reports changed
     * contents; flags changed by the click handler are notified by position instead.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<PairAnswer>() {
        override fun areItemsTheSame(oldItem: PairAnswer, newItem: PairAnswer): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PairAnswer, newItem: PairAnswer): Boolean =
            oldItem == newItem
    }
}
