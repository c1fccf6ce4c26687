/*
 * A displayable message event, with its text as a literal string or a resource id and a flag to
 * center the text, which defaults to off.
 */
package com.bratavex.core.base.presentation.view_model

import com.bratavex.core.library.resources.StringResource

open class MessageEvent private constructor(val messageResource: StringResource, val isTextInCenter: Boolean = false) : Event {
    constructor(message: String, isTextInCenter: Boolean = false) : this(StringResource(message), isTextInCenter)
    constructor(message: Int, isTextInCenter: Boolean = false) : this(StringResource(message), isTextInCenter)
}
