/*
 * Provides view helpers: margins given in dp, a click listener that blocks repeated taps, a
 * transparent status bar, and in-place editing of margin parameters.
 */
package com.bratavex.core.library.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    // Other layout param types are skipped silently, and a null argument leaves that margin
    // unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let {
            p.leftMargin = it.dpToPx(context.resources.displayMetrics)
        }

        topMarginDp?.let {
            p.topMargin = it.dpToPx(context.resources.displayMetrics)
        }

        rightMarginDp?.let {
            p.rightMargin = it.dpToPx(context.resources.displayMetrics)
        }

        bottomMarginDp?.let {
            p.bottomMargin = it.dpToPx(context.resources.displayMetrics)
        }
        requestLayout()
    }
}

/**
 * Adiciona o click listener para prevenir o cliques repetidos em um tempo configurado.
 */
fun View.clickAction(delayBefore: Long = 0L, enableAfter: Long = 300L, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var enabled = true

        override fun onClick(v: View) {
            val weakAction by weak(action)
            // The first tap clears the flag. Further taps are ignored until enableAfter ms after
            // the action runs. With the defaults, a tap less than 300 ms after the action is
            // dropped.
            if (enabled) {
                enabled = false

                this@clickAction.postDelayed({
                    weakAction?.invoke(v)

                    this@clickAction.postDelayed(
                        { enabled = true },
                        enableAfter
                    )
                }, delayBefore)
            }
        }
    })
}

/**
 * Permite deixar a barra de informação transparente
 */
fun Activity.makeStatusBarTransparent() {
    val w = window
    // Clear FLAG_TRANSLUCENT_STATUS flag:
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Content is laid out under the status bar, and the bar's colour is then set to transparent.
    w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    w.statusBarColor = Color.TRANSPARENT
}

inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    // Throws ClassCastException when the params are not margin params, where setMargins would skip
    // them.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply(block)
}
