package com.bratavex.core.library.resources

import androidx.annotation.StringRes

/**
 * Text given either as a literal or as a string resource id, resolved with getString.
 */
class StringResource private constructor(val text: String?, @StringRes val resId: Int) {
    constructor(text: String) : this(text, 0)
    constructor(@StringRes resId: Int) : this(null, resId)
}
