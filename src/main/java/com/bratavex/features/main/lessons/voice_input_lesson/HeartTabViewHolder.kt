/*
 * Fills one RecyclerView row from a HeartsTabItem, whose resource ids supply the image, the text,
 * the content color, the button title and the fill color of the rounded container. The content
 * color is shared by the text and the button background, so the two always match within a row. A
 * click on the button resolves a NavController from the row's own view and navigates to the item's
 * navigation destination.
 */
package com.bratavex.features.main.lessons.voice_input_lesson

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.databinding.ItemHeartsTabBinding
import com.bratavex.features.main.lessons.resources_tab.HeartsTabItem

class HeartTabViewHolder(private val binding: ItemHeartsTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var navController: NavController? = null


        fun bind(item: HeartsTabItem) {
                binding.image.background = ContextCompat.getDrawable(itemView.context, item.img)
                binding.textContent.text = itemView.resources.getText(item.textContent)

                binding.textContent.setTextColor(
                        ResourcesCompat.getColor(
                                itemView.resources, item.contentColor, itemView.context.theme
                        )
                )

                binding.actionButton.setBackgroundColor(
                        ResourcesCompat.getColor(
                                itemView.resources, item.contentColor, itemView.context.theme
                        )
                )
                binding.actionButton.text = itemView.resources.getText(item.buttonTitle)


                // A new GradientDrawable is created on every bind, so a recycled row shows only
                // the current item's background color.
                val shape = GradientDrawable()
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners in that order, so all four corners get the same radius.
                shape.cornerRadii = floatArrayOf(
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII,
                        CORNER_RADII
                )
                shape.setColor(
                        ResourcesCompat.getColor(
                                itemView.resources, item.colorBackground, itemView.context.theme
                        )
                )

                binding.container.background = shape


                binding.actionButton.setOnClickListener {
                        // The controller is looked up at click time from itemView, so the list
                        // must sit inside a view hierarchy hosted by navigation; otherwise
                        // findNavController throws IllegalStateException.
                        val navController = Navigation.findNavController(itemView)
                        navController.navigate(item.navigation)
                }

        }

        companion object {
                /**
                 * Radius in raw pixels, applied with no density conversion.
                 */
                private const val CORNER_RADII = 20f
        }
}
