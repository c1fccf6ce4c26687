/*
 * Maps any domain error to a string resource: no-connection errors get their own text, and every
 * other error falls back to a generic server message.
 */
package com.bratavex.core.base.presentation.view_model

import com.bratavex.R
import com.bratavex.domain.entity.error.ErrorEntity
import com.bratavex.domain.entity.error.NetworkErrorEntity

object BaseErrorLocalizer: Localizer {

    override fun localize(error: ErrorEntity): Int {
        return when (error) {
            is NetworkErrorEntity.NoConnectionError -> R.string.error_server_no_internet_connection
            else -> R.string.error_server_internal
        }
    }
}
