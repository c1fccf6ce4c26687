/*
 * Styles one lesson row from its state flags and its adapter position, and sends taps to
 * LessonListCallback. setupUi takes the first matching case in this order: first row not yet
 * passed, passed and final, passed, available and final, available, final, anything else. Each
 * case sets the background, text colours, margins and click target. setText chooses the status
 * label with its own, different precedence. The adapter calls setupUi and then setLessonsNumber on
 * every bind.
 */
package com.bratavex.features.main.lesson_list.common

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.R
import com.bratavex.core.base.presentation.callback.LessonListCallback
import com.bratavex.core.library.extensions.setMargins
import com.bratavex.databinding.MainTheoryItemBinding
import com.bratavex.features.main.lesson_list.navigator.OnButtonClickListener

class LessonListViewHolder(
    private val binding: MainTheoryItemBinding,
    private val callback: LessonListCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the item view and used for every colour, drawable and string lookup below.
     */
    val context: Context = itemView.context


    /**
     * Holders are recycled, so every view this method touches must be set again on each bind, or a
     * previous row's look would remain.
     */
    fun setupUi(
        item: LessonResult,
        position: Int,
        isTheoryVisible: Boolean,
        isDropDownVisible: Boolean,
        clickListener: OnButtonClickListener
    ) {
        with(binding) {
            themeTitle.text = item.name
            description.text = item.description
            partyHat.isVisible = item.isFinal
            // Hidden here because only the available-and-final case turns confetti back on.
            confetti.isVisible = false
            binding.theory.goToTheoryBtn.setOnClickListener{
                clickListener.onButtonClickListener()
            }

            // The theory block, drop-down icon and swipe hint can appear only on row 0, and only
            // when the adapter flag for them is also set.
            binding.theory.root.isVisible = position == START_POSITION && isTheoryVisible
            binding.ivDropDown.isVisible = position == START_POSITION && isDropDownVisible
            binding.tvSwipeDown.isVisible = position == START_POSITION && isDropDownVisible
            setText(item, position)



            // Branch order matters: row 0 that is not passed takes this case even if it is final,
            // so it gets the blue style, no party-hat drawable and no BIG_MARGIN.
            if (position == START_POSITION && !item.isPassed) {
                setupColor(
                    R.drawable.rounded_light_blue_background,
                    R.color.cornflower_blue_text,
                    colorText = R.color.royal_blue
                )
                clItem.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, ZERO_MARGIN)
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.royal_blue
                    )
                )
                binding.clItem.setOnClickListener {
                    callback.navigateToTest(item.id)
                }

            } else if (item.isPassed && item.isFinal) {
                setupColor(
                    R.drawable.rounded_green_background,
                    R.color.green_text,
                    R.color.color_green_main
                )
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_text
                    )
                )
                // Only the final cases set the hat drawable; whether the hat is shown at all was
                // already decided by item.isFinal at the top.
                binding.partyHat.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_party_hat
                    )
                )
                // Final rows get BIG_MARGIN (40) as the second argument, where the other cases
                // pass DEFAULT_MARGIN (16).
                clItem.setMargins(
                    DEFAULT_MARGIN,
                    BIG_MARGIN,
                    DEFAULT_MARGIN,
                    ZERO_MARGIN
                )
                binding.clItem.setOnClickListener {
                    callback.navigateToTest(item.id)
                }

            } else if (item.isPassed) {
                setupColor(
                    R.drawable.rounded_green_background,
                    R.color.green_text,
                    R.color.color_green_main
                )
                clItem.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, ZERO_MARGIN)
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_text
                    )
                )
                binding.clItem.setOnClickListener {
                    callback.navigateToTest(item.id)
                }

            } else if (item.isAvailable && item.isFinal) {
                setupColor(
                    R.drawable.rounded_background_for_list_friend,
                    R.color.cornflower_blue_text,
                    colorText = R.color.royal_blue
                )
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.royal_blue
                    )
                )
                partyHat.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_party_hat
                    )
                )
                // This is the only case that shows confetti.
                binding.confetti.isVisible = true

                // This is the only case whose last margin is DEFAULT_MARGIN rather than
                // ZERO_MARGIN.
                clItem.setMargins(
                    DEFAULT_MARGIN,
                    BIG_MARGIN,
                    DEFAULT_MARGIN,
                    DEFAULT_MARGIN
                )
                binding.clItem.setOnClickListener {
                    callback.navigateToTest(item.id)
                }


            } else if (item.isAvailable) {
                setupColor(
                    R.drawable.rounded_background_for_list_friend,
                    R.color.cornflower_blue_text,
                    colorText = R.color.royal_blue
                )
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.royal_blue
                    )
                )
                clItem.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, ZERO_MARGIN)
                binding.clItem.setOnClickListener {
                    callback.navigateToTest(item.id)
                }
            } else if (item.isFinal) {
                // Rows that are not passed and not available are greyed out, and a tap calls
                // onClickWrongLesson instead of opening the test.
                setupColor(R.drawable.rounded_background_grey, R.color.grey_text, R.color.grey)
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.royal_blue
                    )
                )

                partyHat.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_party_hat_grey
                    )
                )
                clItem.setMargins(
                    DEFAULT_MARGIN,
                    BIG_MARGIN,
                    DEFAULT_MARGIN,
                    ZERO_MARGIN
                )
                binding.clItem.setOnClickListener {
                    callback.onClickWrongLesson()
                }

            } else {
                setupColor(R.drawable.rounded_background_grey, R.color.grey_text, R.color.grey)
                actualTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.royal_blue
                    )
                )
                clItem.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, ZERO_MARGIN)
                binding.clItem.setOnClickListener {
                    callback.onClickWrongLesson()
                }

            }

        }

    }


    /**
     * Sets the row background, the title and description colour (colorText) and the counter colour
     * (colorNumber). actualTitle is not touched here, so each caller colours it separately.
     */
    private fun setupColor(
        @DrawableRes drawable: Int,
        @ColorRes colorNumber: Int,
        @ColorRes colorText: Int
    ) {
        with(binding) {
            clItem.background = ContextCompat.getDrawable(context, drawable)
            themeTitle.setTextColor(ContextCompat.getColor(context, colorText))
            description.setTextColor(ContextCompat.getColor(context, colorText))
            themeCounter.setTextColor(ContextCompat.getColor(context, colorNumber))

        }

    }

    /**
     * isPassed is checked before position here, the reverse of setupUi. A passed row 0 shows the
     * passed label, while an unpassed row 0 shows the actual label even if it is final.
     */
    private fun setText(item: LessonResult, position: Int) {
        binding.actualTitle.text =
            when {
                item.isPassed -> context.getString(R.string.passed_lesson)
                position == START_POSITION -> context.getString(R.string.actual_lesson)
                item.isFinal -> context.getString(R.string.last_lesson)
                item.isAvailable -> context.getString(R.string.next_lesson)
                else -> context.getString(R.string.block_lesson)
            }
    }

    /**
     * Writes the number exactly as given; the adapter has already added one.
     */
    fun setLessonsNumber(number: Int) {
        binding.themeCounter.text = number.toString()
    }

    /**
     * The margins are plain ints handed to setMargins. START_POSITION is the adapter index of the
     * first row.
     */
    private companion object {
        const val ZERO_MARGIN = 0
        const val DEFAULT_MARGIN = 16
        const val BIG_MARGIN = 40
        const val START_POSITION = 0
    }

}
