/*
 * Converts a dp count to pixels with the screen density.
 */
package com.bratavex.core.library.extensions

import android.util.DisplayMetrics

fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
    // Truncates the result: at density 1.333, 3 dp gives 3 px, not 4.
    return (this * displayMetrics.density).toInt()
}
