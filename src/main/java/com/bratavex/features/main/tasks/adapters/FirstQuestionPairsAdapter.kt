/*
 * Shows pair-task answers, tracks one tapped row as selected, and paints each row by its result
 * and blocked state. A tap clears the previously selected row's isSelected flag, sets the tapped
 * row's flag, redraws both positions and then passes the tapped PairAnswer to onClick. Colors are
 * chosen in onBindViewHolder from the flags on each PairAnswer. State therefore lives on the list
 * items themselves and only shows after a notify call. setCorrectAnswers writes isCorrect on every
 * item and redraws the whole list.
 */
package com.bratavex.features.main.tasks.adapters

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
import com.bratavex.databinding.ItemAnswerTextBinding
import com.google.android.material.card.MaterialCardView

class FirstQuestionPairsAdapter(
    private val onClick: (PairAnswer) -> Unit,
) : ListAdapter<PairAnswer, FirstQuestionPairsAdapter.ViewHolder>(
    DiffUtilCallback
) {

    inner class ViewHolder(private val initialBinding: ItemAnswerTextBinding) :
        RecyclerView.ViewHolder(initialBinding.root) {

        /**
         * Exposed so onBindViewHolder can color the card, text and stroke directly.
         */
        val cardAnswer: LinearLayout = initialBinding.cardAnswer
        val textAnswerItem: TextView = initialBinding.tvCardItem
        val cardViewAnswer: MaterialCardView = initialBinding.cardViewAnswer

        /**
         * Sets only the text; all coloring happens in onBindViewHolder.
         */
        fun bind(item: PairAnswer) {
            initialBinding.tvCardItem.text = item.text
        }
    }

    /**
     * Position of the row last tapped, or -1 before any tap; only the tap listener changes it.
     */
    private var selectedItemPosition: Int = -1

    /**
     * Matches rows by id and compares their contents with equals when a new list is submitted.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<PairAnswer>() {
        override fun areItemsTheSame(oldItem: PairAnswer, newItem: PairAnswer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PairAnswer, newItem: PairAnswer): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * creates and inflates the layout that represent  every item in the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAnswerTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * describes an item view and its place within the RecyclerView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Example: with row 0 selected, tapping row 2 clears row 0's flag and redraws it, then
            // flags row 2, stores 2 and redraws it. Tapping the selected row again clears and
            // resets the same flag, so that row stays selected.
            if (selectedItemPosition > -1) {
                currentList[selectedItemPosition].isSelected = false
                notifyItemChanged(selectedItemPosition)
                currentList[position].isSelected = true
                selectedItemPosition = position
                notifyItemChanged(position)
            } else {
                // On the first tap there is nothing to clear, so only the tapped row is flagged
                // and redrawn.
                selectedItemPosition = position
                currentList[selectedItemPosition].isSelected = true
                notifyItemChanged(selectedItemPosition)
            }
            // onClick runs after the flags are updated, so the list items already carry the new
            // selection.
            onClick(item)
        }

        /**
         * colors the item by its result, or by its selected and blocked state while there is no result.
         */
        when (item.isCorrect) {
            // isCorrect is a nullable flag: true gives green, false gives red, and null leaves
            // coloring to the selected and blocked flags.
            true -> {
                holder.cardAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    holder.itemView.context, R.color.secondary_green,
                )
                holder.cardViewAnswer.strokeColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.color_green_main)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue_font)
                )
            }

            false -> {
                holder.cardAnswer.backgroundTintList = AppCompatResources.getColorStateList(
                    holder.itemView.context, R.color.misty_rose,
                )
                holder.cardViewAnswer.strokeColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.main_red)
                holder.textAnswerItem.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue_font)
                )
            }

            else -> {
                // Clearing the tint removes any green or red left on a recycled holder, so the
                // background colors set below show through.
                holder.cardAnswer.backgroundTintList = null
                if (item.isSelected) {
                    with(holder) {
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.black
                            )
                        )
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.white
                            )
                        )
                        cardViewAnswer.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.color_selected_item
                        )
                    }
                }
                // Checked after the selected style, so a row that is both selected and blocked
                // ends with the blocked colors.
                if (item.isBlocked) {
                    with(holder) {
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_selected_item
                            )
                        )
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.white
                            )
                        )
                        cardViewAnswer.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.color_selected_item
                        )
                    }
                }

                // Rows that are neither selected nor blocked get a white card with a light blue
                // stroke, which resets colors a recycled holder may carry.
                if (!item.isSelected and !item.isBlocked) {
                    with(holder) {
                        cardAnswer.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.white
                            )
                        )
                        textAnswerItem.setTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.black
                            )
                        )
                        cardViewAnswer.strokeColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.color_light_blue
                        )
                    }
                }
            }
        }
    }

    /**
     * A null list marks every item wrong, an empty list marks every item right, and otherwise an
     * item is right only if its id is listed. Example: item ids [1, 2, 3] with [2] make 2 correct
     * and 1 and 3 wrong.
     */
    fun setCorrectAnswers(correctAnswers: List<Int>?) {
        when {
            correctAnswers == null -> {
                for (item in currentList) item.isCorrect = false
            }

            correctAnswers.isEmpty() -> {
                for (item in currentList) item.isCorrect = true
            }

            else -> {
                for (item in currentList) item.isCorrect = item.id in correctAnswers
            }
        }
        // Any row may change color, so the whole list is redrawn.
        notifyDataSetChanged()
    }


}
