package com.bratavex.core.base.presentation.callback

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps the view above the keyboard and the navigation bar by padding its bottom, following the
 * keyboard while it animates. Set it as both the insets listener and the insets animation callback
 * of the same view.
 */
class InsetsWithKeyboardCallback(window: Window) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener {

    private var view: View? = null
    private var initialPaddingBottom: Int? = null
    private var isImeAnimating = false

    init {
        // The window no longer resizes for the keyboard, so the insets reach the view instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        // While the keyboard animates, onProgress moves the padding step by step.
        if (!isImeAnimating) applyBottomPadding(v, insets)
        return insets
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) isImeAnimating = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        view?.let { applyBottomPadding(it, insets) }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            isImeAnimating = false
            view?.let { v -> ViewCompat.getRootWindowInsets(v)?.let { applyBottomPadding(v, it) } }
        }
    }

    private fun applyBottomPadding(v: View, insets: WindowInsetsCompat) {
        val paddingBottom = initialPaddingBottom ?: v.paddingBottom.also { initialPaddingBottom = it }
        val bottomInset = insets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
        ).bottom
        v.updatePadding(bottom = paddingBottom + bottomInset)
    }
}
