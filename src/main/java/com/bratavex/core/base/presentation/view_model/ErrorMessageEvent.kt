/*
 * An event holding error text, given either as a literal string or a resource id, both wrapped in
 * one StringResource.
 */
package com.bratavex.core.base.presentation.view_model

import com.bratavex.core.library.resources.StringResource

open class ErrorMessageEvent private constructor(val errorMessageResource: StringResource) : Event {
    constructor(errorMessage: String) : this(StringResource(errorMessage))
    constructor(errorMessage: Int) : this(StringResource(errorMessage))
}
