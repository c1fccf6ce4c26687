/*
 * Reports the keyboard as open or closed by comparing, on every global layout pass, the root view
 * height with the visible window frame bottom.
 */
package com.bratavex.core.base.presentation.listeners

import android.graphics.Rect

import androidx.fragment.app.Fragment

fun Fragment.setKeyboardStateListener(listener: (isOpen: Boolean) -> Unit) {
    requireView().viewTreeObserver.addOnGlobalLayoutListener {
        val heightDiff = requireView().let {
            val rect = Rect()
            it.getWindowVisibleDisplayFrame(rect)
            val screenHeight = it.rootView.height

            screenHeight - rect.bottom
        }

        // For example, with a 2000 px root view the keyboard counts as open once more than 300 px
        // is covered.
        val marginOfError = requireView().rootView.height * 0.15

        listener.invoke(heightDiff > marginOfError)
    }
}
