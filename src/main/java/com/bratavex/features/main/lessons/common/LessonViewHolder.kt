/*
 * Draws one theme row and routes its clicks to LessonCallback. bind first resets the row to its
 * plain state and then applies the passed and locked states over it, so a recycled row never keeps
 * the look of its previous item. The click listener is set again on every bind, so it always acts
 * on the item shown now.
 */
package com.bratavex.features.main.lessons.common

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.core.base.presentation.callback.LessonCallback
import com.bratavex.data.entities.LevelsThemes
import com.bratavex.databinding.ItemLessonBinding

class LessonViewHolder(
    private val binding: ItemLessonBinding,
    private val callback: LessonCallback
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = itemView.context

    /**
     * Taken once, when the holder is built, so that rebinding a recycled row can put back the
     * layout's own circle background after a done or locked drawable was set.
     */
    private val defaultCircleBackground = binding.circle.background

    fun bind(item: LevelsThemes) {
        setupUi(item)
        setupListeners(item)
    }

    private fun setupUi(item: LevelsThemes) {
        binding.apply {
            title.text = item.name
            description.text = item.description
            numberOfLessons.text = context.getString(
                R.string.count_of_passed_lessons,
                item.lessonsCompleted,
                item.lessonsTotal
            )
            // These four resets must run before the two checks, because each check only turns
            // views on or off in one direction.
            numberOfLessons.visibility = View.VISIBLE
            circle.background = defaultCircleBackground
            done.visibility = View.GONE
            lock.visibility = View.GONE
            if (item.isPassed) {
                numberOfLessons.visibility = View.GONE
                circle.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lesson_background_done
                )
                done.visibility = View.VISIBLE
            }
            // This check runs after the passed check, so a theme that is passed but not available
            // ends with the locked background and the lock icon, while done stays visible.
            if (!item.isAvailable) {
                numberOfLessons.visibility = View.GONE
                circle.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lesson_background_wrong
                )
                lock.visibility = View.VISIBLE
            }
        }
    }

    private fun setupListeners(item: LevelsThemes) {
        binding.apply {
            // A tap on a locked theme calls onClickWrongTheme, and a tap on an open one passes its
            // id and name on for navigation.
            container.setOnClickListener {
                if (!item.isAvailable) {
                    callback.onClickWrongTheme()
                } else {
                    callback.navigateToThemesLessons(
                        item.id,
                        item.name
                    )
                }
            }
        }
    }
}
