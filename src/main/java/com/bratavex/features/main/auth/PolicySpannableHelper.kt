/*
 * Declares one method that builds a SpannableString; implementations choose its text and spans.
 */
package com.bratavex.features.main.auth

import android.text.SpannableString

interface PolicySpannableHelper {

    fun getFormattedSpannable(): SpannableString

}
