/*
 * Base bottom-sheet dialog fragment that owns a view binding for the view's lifetime, applies
 * keyboard-aware insets, can show a modal progress dialog, and reports dismissal to its parent
 * fragment or activity. Every show and showNow overload defaults the tag to the class name and
 * ends in showFragmentInternal. That method checks the companion's instanceSet, keyed by the
 * manager's string form and the tag and shared by all instances. This skips repeat calls while a
 * show is pending, or replaces an existing dialog under the same tag, copying its saved state when
 * the class matches.
 */
package com.bratavex.core.base.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bratavex.core.base.presentation.callback.InsetsWithKeyboardCallback
import com.bratavex.core.library.dialog.ProgressDialog
import com.bratavex.core.library.extensions.findFieldAndSetValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/**
 * createViewBinding has the shape of a generated binding's inflate(inflater, parent,
 * attachToParent); it is called with false so the dialog attaches the root itself.
 */
abstract class BaseBottomSheetFragment<T : ViewBinding>(
    private val createViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> T,
) : BottomSheetDialogFragment(), DIAware {
    override val di: DI by closestDI()

    private var _binding: T? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView; callers can
     * check isBindingNotNull first.
     */
    protected val binding get() = _binding!!

    /**
     * Resolved and cached on first access, which must come after the fragment is attached under a
     * navigation host.
     */
    protected val navController: NavController by lazy { findNavController() }

    /**
     * Only a real change acts: true shows the progress dialog, false dismisses it, and repeated
     * assignments of the same value do nothing.
     */
    protected var modalProgress = false
        set(value) {
            if (value == field) return
            field = value

            if (value) showModalProgress()
            else hideModalProgress()
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = createViewBinding(inflater, container, false)

        // With no dialog window the callback is null, so both calls below clear any listener
        // instead of setting one.
        val window = dialog?.window
        val insetsWithKeyboardCallback = window?.let {
            InsetsWithKeyboardCallback(it)
        }

        // If the callback does not implement OnApplyWindowInsetsListener, the safe cast yields
        // null and no insets listener is installed.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            insetsWithKeyboardCallback as? OnApplyWindowInsetsListener,
        )
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            insetsWithKeyboardCallback,
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded and skips the collapsed state, so dragging it down hides
        // it rather than stopping at peek height.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views are not held after the view is destroyed; binding throws from here on.
        _binding = null
    }

    fun isBindingNotNull(): Boolean {
        return _binding != null
    }

    protected fun popBackStack() {
        navController.popBackStack()
    }

    private fun showModalProgress() {
        // Any previous progress dialog is removed first, and showNow commits at once, so the tag
        // lookup in hideModalProgress finds it straight away.
        hideModalProgress()
        ProgressDialog.newInstance().showNow(childFragmentManager, "progress_dialog")
    }

    private fun hideModalProgress() = dismissDialogByTag("progress_dialog")

    private fun Fragment.dismissDialogByTag(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent fragment takes priority over the activity; only one of them is notified, and
        // only if it implements the listener.
        val listener = parentFragment ?: activity
        if (listener is OnDialogDismissListener)
            listener.onDialogDismiss(this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A null tag becomes the class name, so untagged instances of one class share a guard key.
        val tag_ = tag ?: javaClass.name
        showFragmentInternal(manager, tag_)
    }

    fun show(manager: FragmentManager) {
        val tag_ = javaClass.name
        showFragmentInternal(manager, tag_)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        val tag_ = tag ?: javaClass.name
        showFragmentInternal(manager, tag_, true)
    }

    fun showNow(
        manager: FragmentManager,
        tag: String?,
        clearStack: Boolean,
    ) {
        // When clearStack is true, the guard entry for this manager and tag is dropped, so the
        // next show with that key is not skipped.
        showNow(manager, tag)
        if (clearStack) {
            instanceSet.remove(Pair(manager.toString(), tag ?: javaClass.name))
        }
    }

    fun showNow(manager: FragmentManager) {
        val tag_ = javaClass.name
        showFragmentInternal(manager, tag_, true)
    }

    fun interface OnDialogDismissListener {
        fun onDialogDismiss(dialog: BaseBottomSheetFragment<*>)
    }

    /**
     * Returns the back-stack id from DialogFragment.show, or 0 when the call is skipped, done
     * synchronously, or recovered in the catch block. Example: show(m, "a") with nothing under "a"
     * adds the pair and commits asynchronously; a second call before the commit returns 0; the
     * commit then removes the pair.
     */
    protected open fun showFragmentInternal(
        manager: FragmentManager,
        tag: String,
        showNow: Boolean = false,
    ): Int {
        val pair = Pair(manager.toString(), tag)
        if (instanceSet.contains(pair)) {
            return 0
        }

        val fragment = manager.findFragmentByTag(tag)
        val noInstanceAction: () -> Unit = {
            instanceSet.remove(pair)
        }
        // The commit action clears the guard pair once the transaction runs. With show, that
        // happens after the pair is added. With showNow the commit is synchronous, so the pair
        // is not added.
        val transaction = manager.beginTransaction().runOnCommit(noInstanceAction)
        var result = 0
        try {
            if (fragment == null) {
                if (showNow) {
                    showNow(manager, tag, noInstanceAction)
                } else {
                    result = super.show(transaction, tag)
                    instanceSet.add(pair)
                }
            } else if (fragment is DialogFragment) {
                val fragments = manager.fragments
                // The existing dialog is already the topmost fragment, so the guard is cleared and
                // nothing new is shown.
                if (fragments.lastOrNull() == fragment) {
                    instanceSet.remove(pair)
                    return 0
                }

                if (javaClass == fragment::class.java) {
                    // Saved state must be set before this instance is added, so the replacement
                    // restores the old dialog's state.
                    val state = manager.saveFragmentInstanceState(fragment)
                    setInitialSavedState(state)
                }
                fragment.dismiss()

                if (showNow) {
                    showNow(manager, tag, noInstanceAction)
                } else {
                    result = super.show(transaction, tag)
                    instanceSet.add(pair)
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
            try {
                if (showNow) {
                    super.showNow(manager, tag)
                } else {
                    super.show(transaction, tag)
                    instanceSet.add(pair)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return result
    }

    private fun showNow(
        manager: FragmentManager,
        tag: String,
        noInstanceAction: () -> Unit,
    ) {
        try {
            // Sets DialogFragment's private state flags by reflection, as DialogFragment.showNow would
            "mDismissed".findFieldAndSetValue(this, false)
            "mShownByMe".findFieldAndSetValue(this, true)
            // Besides the flags, this adds the guard-clearing commit action and commits
            // synchronously, allowing state loss.
            val transaction = manager.beginTransaction().runOnCommit(noInstanceAction)
            transaction.add(this, tag)
            transaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            // The guard entry is removed and the exception rethrown, so showFragmentInternal falls
            // back to DialogFragment.showNow.
            instanceSet.remove(Pair(manager.toString(), tag))
            throw e
        }
    }

    private companion object {
        // (fragment manager, tag) pairs of dialogs being shown, used to skip duplicate show calls
        @Deprecated("")
        private val instanceSet = mutableSetOf<Pair<String, String>>()
    }
}
