/*
 * Base activity that builds its view binding in onCreate and shows success and error snackbars and
 * tagged dialogs. Both string-resource overloads resolve the text and delegate to the String
 * overloads, which pass colours and flags to createSnack. createSnack looks up the container
 * inside the window's decor view and returns null when no view with that id exists, so nothing is
 * shown in that case. Subclasses only supply setupViewBinding; binding is usable once
 * super.onCreate has run.
 */
package com.bratavex.core.base.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.bratavex.R
import com.bratavex.core.library.extensions.decorate
import com.bratavex.core.library.resources.getColorFromAttr
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

@SuppressLint("Registered")
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), BaseView,
    DIAware {

    /**
     * The DI container comes from the closest enclosing Kodein context and is resolved on first
     * use.
     */
    override val di: DI by closestDI()

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T
    /**
     * Snackbar containers are searched for by id under the decor view, so any view in the window's
     * hierarchy can host them.
     */
    private val mainView: View by lazy { window.decorView }

    protected abstract fun setupViewBinding(inflater: LayoutInflater): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, which takes its root as the whole content.
        binding = setupViewBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun showMessage(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        isCentered: Boolean
    ) = showMessage(getString(messageTextId), actionTitleId, action, containerResId, duration, isCentered)

    override fun showMessage(
        messageText: String,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        isCentered: Boolean
    ) {
        // Normal messages use the theme's colorPrimary background and the white colour resource
        // for text, and may be centered.
        createSnack(
            mainView,
            messageText,
            getColorFromAttr(attr = R.attr.colorPrimary),
            android.R.color.white,
            containerResId,
            duration,
            isCentered,
        )?.apply {
            let {
                // The action button is added only when actionTitleId is given; the Kotlin lambda
                // is wrapped as a View.OnClickListener.
                actionTitleId?.let { res -> setAction(res, action?.let { listener -> View.OnClickListener { listener(it) } }) }
            }
        }?.show()
    }

    override fun showError(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) =
        showError(
            getString(messageTextId),
            actionTitleId,
            action,
            containerResId,
            duration,
            onDismiss,
        )

    override fun showError(
        messageText: String,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Error snackbars use colorError as background and are never centered, whatever the caller
        // wants.
        createSnack(
            mainView,
            messageText,
            getColorFromAttr(attr = R.attr.colorError),
            TypedValue().also { theme.resolveAttribute(R.attr.colorOnError, it, true) }.resourceId,
            containerResId,
            duration,
            false
        )?.apply {
            let {
                actionTitleId?.let { res -> setAction(res, action?.let { listener -> View.OnClickListener { listener(it) } }) }

                // onDismiss runs after every dismissal, whatever caused it, and only after the
                // base callback.
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        onDismiss?.invoke()
                    }
                })
            }
        }?.show()

    }

    /**
     * Any dialog already shown under this tag is dismissed first, so one tag maps to at most one
     * visible dialog. State loss is allowed so this also works after state is saved.
     */
    override fun DialogFragment.show(tag: String) {
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        show(supportFragmentManager, tag)
    }

    private fun createSnack(
        view: View,
        messageText: String,
        backgroundColor: Int,
        textColor: Int,
        @IdRes containerResId: Int,
        duration: Int,
        isCentered: Boolean
    ) = view.findViewById<ViewGroup>(containerResId)?.let {
        Snackbar.make(
            it,
            messageText,
            duration
        ).decorate(backgroundColor, textColor, isCentered)
    }
}
