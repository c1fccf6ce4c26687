package com.bratavex.core.base.presentation.extension

import android.view.View

private const val FADE_DURATION = 300L

/**
 * Fades the view in for View.VISIBLE, or out and then to the given GONE or INVISIBLE. A view that
 * is already visible is not faded in again.
 */
fun View.fadeVisibility(visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        if (this.visibility != View.VISIBLE) alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(FADE_DURATION).start()
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            this.visibility = visibility
            alpha = 1f
        }.start()
    }
}
