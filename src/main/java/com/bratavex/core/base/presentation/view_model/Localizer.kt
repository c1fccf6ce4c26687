/*
 * Turns a domain error into a string resource id for display.
 */
package com.bratavex.core.base.presentation.view_model

import androidx.annotation.StringRes

import com.bratavex.domain.entity.error.ErrorEntity

interface Localizer {
    @StringRes
    fun localize(error: ErrorEntity): Int
}
