/*
 * Restyles a Snackbar's background, message and action colours, and can centre the message.
 */
package com.bratavex.core.library.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.bratavex.R
import com.bratavex.core.library.resources.getColor
import com.google.android.material.snackbar.Snackbar

/**
 * Returns the same Snackbar, so calls can be chained before it is shown.
 */
fun Snackbar.decorate(
    @ColorInt backgroundColor: Int,
    @ColorRes textColorId: Int,
    isCentered: Boolean
): Snackbar {
    (view as Snackbar.SnackbarLayout).apply {
        setBackgroundColor(backgroundColor)

        findViewById<TextView>(R.id.snackbar_text).apply {
            setTextColor(getColor(textColorId))
            // No line limit and no ellipsis, so a long message wraps in full.
            maxLines = Int.MAX_VALUE
            ellipsize = null

            // When isCentered is false, the text keeps its current alignment.
            if (isCentered) {
                textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            }
        }

        (findViewById<View>(R.id.snackbar_action) as TextView).apply {
            setTextColor(getColor(textColorId))
        }
    }
    return this
}
