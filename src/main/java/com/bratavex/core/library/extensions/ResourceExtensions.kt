package com.bratavex.core.library.extensions

import android.content.res.Resources

fun Resources.getInPx(dimenResId: Int): Int {
    // The dimension, already scaled to pixels, is truncated to an Int.
    return getDimension(dimenResId).toInt()
}
