/*
 * Describes one premium offer through Android string and drawable resource ids, plus a mutable
 * price string that starts empty.
 */
package com.bratavex.data.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Premium(
    val id: Int,
    @StringRes val titleResId: Int,
    @StringRes val detailsResId: Int,
    @StringRes val commentResId: Int,
    @DrawableRes val imgSrc: Int,
    @StringRes val buttonTextResId: Int,
    var formattedPrice: String = ""
)
