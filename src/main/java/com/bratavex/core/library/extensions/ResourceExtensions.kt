package com.bratavex.core.library.extensions

import android.content.res.Resources

fun Resources.getInPx(dimenResId: Int): Int {
    // The dimension is truncated to an Int before density scaling.
    return getDimension(dimenResId).toInt().dpToPx(displayMetrics)
}
