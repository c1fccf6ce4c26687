/*
 * Contract a screen implements to show short messages and errors, each given as a string resource
 * or as literal text, and to show dialog fragments.
 */
package com.bratavex.core.base.presentation

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Messages and errors are shown as snackbars inside containerResId, the content root by default.
 */
interface BaseView {

    /**
     * A caller that omits the optional arguments gets no action, the content root,
     * Snackbar.LENGTH_LONG and text that is not centered.
     */
    fun showMessage(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        @IdRes containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        isCentered: Boolean = false
    )

    fun showMessage(
        messageText: String,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        @IdRes containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        isCentered: Boolean = false
    )

    /**
     * The error overloads replace isCentered with an optional onDismiss callback.
     */
    fun showError(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        @IdRes containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )

    fun showError(
        messageText: String,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        @IdRes containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )

    /**
     * Member extension, so dialog.show(tag) can be called only within a BaseView scope, such as
     * inside an implementing screen.
     */
    fun DialogFragment.show(tag: String)
}
