/*
 * Sets the text colour from a colour resource id.
 */
package com.bratavex.core.library.extensions

import android.widget.TextView

fun TextView.setTextColorRes(idRes: Int) {
    setTextColor(context.getColor(idRes))
}
