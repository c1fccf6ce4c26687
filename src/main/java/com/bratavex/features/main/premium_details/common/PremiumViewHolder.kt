/*
 * Fills one premium offer card from a Premium item: title, picture, two texts with a phrase tinted
 * blue, and a button showing the formatted price. The card's margins depend on its adapter
 * position. A button tap calls the listener's month or year purchase method, chosen by the item's
 * id.
 */
package com.bratavex.features.main.premium_details.common

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratavex.R
import com.bratavex.core.library.extensions.updateMargins
import com.bratavex.data.entities.Premium
import com.bratavex.databinding.ItemForPremiumOfferBinding

class PremiumViewHolder(
    private val binding: ItemForPremiumOfferBinding,
    private val buyClickListener: IBuyClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Premium) {
        // Only positions 0 and 1 change a margin: the first card gets an end margin and the second
        // a start margin, while any other position keeps its current margins.
        when (bindingAdapterPosition) {
            FIRST_ELEMENT_INDEX -> {
                binding.root.updateMargins { marginEnd = DEFAULT_MARGIN }
            }
            LAST_ELEMENT_INDEX -> {
                binding.root.updateMargins { marginStart = DEFAULT_MARGIN }
            }
        }

        binding.premiumTitle.text = itemView.context.getString(item.titleResId)

        binding.ivBilly.setImageResource(item.imgSrc)

        binding.premiumDetails.text = getHighlightedText(
            textResId = item.detailsResId,
            highlightedPartResId = R.string.year_details_highlight
        )

        binding.premiumComment.text = getHighlightedText(
            textResId = item.commentResId,
            highlightedPartResId = R.string.month_comment_highlight
        )

        // The button text resource takes formattedPrice as its format argument.
        binding.premiumButtonDetails.text = itemView.context.getString(
            item.buttonTextResId,
            item.formattedPrice
        )

        binding.premiumButtonDetails.setOnClickListener {
            // Id 0 calls buyMonthPremium; every other id, for example 1, calls buyYearPremium.
            if (item.id == 0) {
                buyClickListener.buyMonthPremium()
            } else {
                buyClickListener.buyYearPremium()
            }
        }
    }

    private fun getHighlightedText(
        @StringRes textResId: Int,
        @StringRes highlightedPartResId: Int
    ): SpannableString {
        val spannable = SpannableString(itemView.context.getString(textResId))

        val yearDetailsHighlight = itemView.context.getString(highlightedPartResId)

        // Only the first occurrence is tinted; if the phrase is absent, indexOf gives -1 and the
        // text is returned unstyled.
        val startIndex = spannable.indexOf(yearDetailsHighlight)

        if (startIndex >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_blue_main
                    )
                ),
                startIndex,
                startIndex + yearDetailsHighlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    interface IBuyClickListener {
        fun buyMonthPremium()
        fun buyYearPremium()
    }

    private companion object {
        const val FIRST_ELEMENT_INDEX = 0
        const val LAST_ELEMENT_INDEX = 1

        /**
         * Value that bind sets as the first card's end margin and the second card's start margin.
         */
        const val DEFAULT_MARGIN = 16
    }
}
