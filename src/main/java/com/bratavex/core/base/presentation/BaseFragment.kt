/*
 * Abstract base for the app's view-binding fragments: it inflates the binding and then calls
 * subclass hooks in a fixed order, with setupView, setupListeners and setupObservers on view
 * creation, status bar and initToolbar on each start, and queued actions on each resume.
 * View-model events are turned into messages, errors or alert dialogs, and text messages are
 * forwarded to the hosting activity when it implements BaseView. At most one AlertDialog is
 * tracked in currentAlert, and the modal progress dialog lives in the child fragment manager under
 * a fixed tag. Navigation only fires while this fragment is the current destination.
 */
package com.bratavex.core.base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bratavex.R
import com.bratavex.core.base.data.network.errorChannel
import com.bratavex.core.base.presentation.view_model.AlertMessageEventWithActionButton
import com.bratavex.core.base.presentation.view_model.ErrorMessageEvent
import com.bratavex.core.base.presentation.view_model.Event
import com.bratavex.core.base.presentation.view_model.EventsQueue
import com.bratavex.core.base.presentation.view_model.MessageEvent
import com.bratavex.core.library.dialog.ProgressDialog
import com.bratavex.core.library.resources.getString
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.technical_screens.fragments.TechnicalDifficultiesDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

@Suppress("LeakingThis")
abstract class BaseFragment<T : ViewBinding>(
    private val createViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment(), DIAware, BaseView, BaseBottomSheetFragment.OnDialogDismissListener {
    /**
     * The DI container is resolved lazily from the closest DI in the context hierarchy, so it is
     * only usable once the fragment is attached.
     */
    override val di: DI by closestDI()

    private var _binding: T? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws NullPointerException,
     * because _binding is null outside that window.
     */
    val binding get() = _binding!!

    /**
     * The controller is looked up once and cached, so it must first be read while the fragment
     * sits inside a navigation host.
     */
    val navController by lazy { findNavController() }
    /**
     * The cast is done once and cached; if the activity does not implement BaseView, all message
     * and error forwarding silently does nothing.
     */
    private val baseActivity: BaseView? by lazy { activity as? BaseView }
    private val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity
    private var currentAlert: AlertDialog? = null
    protected open var darkStatusBar = false
    /**
     * Messages are attached to the activity's root content view.
     */
    private val messagesContainer = android.R.id.content
    /**
     * Actions queued here run on the next onResume and are then dropped, so each runs once.
     */
    private val doOnNextResumeList = mutableListOf<Runnable>()
    protected var showModalProgress: Boolean = false
        set(value) {
            // Setting the same value twice is ignored; for example, true then true shows only one
            // progress dialog.
            if (value != field) {
                field = value
                if (value) showModalProgress() else hideModalProgress()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables options menu callbacks for every subclass.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = createViewBinding(inflater, container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks run after the binding exists, so each can use binding and viewLifecycleOwner.
        setupView()
        setupListeners()
        setupObservers()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so returning to this fragment restores its own darkStatusBar
        // value; the call only has effect under MainActivity.
        setStatusBarDark()
        initToolbar()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        doOnNextResumeList.forEach { it.run() }
        doOnNextResumeList.clear()
    }

    override fun onDestroyView() {
        // The alert is dismissed before the view is destroyed, so it does not outlive the
        // fragment's window, and clearing it lets the next view show alerts again.
        currentAlert?.dismiss()
        currentAlert = null
        super.onDestroyView()
        _binding = null
    }

    // Navigates only while this fragment is the current destination
    fun navigate(directions: NavDirections) {
        // For example, after a double tap the first navigate changes the current destination, so
        // the second call no longer matches this class name and is dropped; non-fragment
        // destinations cast to null and also block navigation.
        if ((navController.currentDestination as? FragmentNavigator.Destination)?.className == this::class.java.name)
            navController.navigate(directions)
    }

    protected fun popBackStack() {
        navController.popBackStack()
    }

    protected fun popBackStack(@IdRes fragmentId: Int, inclusive: Boolean) {
        navController.popBackStack(fragmentId, inclusive)
    }

    private fun setStatusBarDark(isDark: Boolean = darkStatusBar) {
        (activity as? MainActivity)?.updateStatusBarColor(isDark)
    }

    protected fun setSelectedItemBottomNavView(@IdRes itemId: Int) {
        (activity as? MainActivity)?.setSelectedItemBottomNavView(itemId)
    }


    open fun onEvent(event: Event) {
        // Only these three event types are handled; any other Event is ignored unless a subclass
        // overrides onEvent.
        when (event) {
            is AlertMessageEventWithActionButton -> showAlertMessageWithAction(
                title = getString(event.title),
                messageText = getString(event.messageResource),
                rightText = getString(event.buttonId),
                onDismissListener = event.onDismissListener,
                onRightListener = event.actionListener,
            )
            is MessageEvent -> {
                showMessage(
                    messageText = getString(event.messageResource),
                    containerResId = messagesContainer,
                    isCentered = event.isTextInCenter
                )
            }
            is ErrorMessageEvent -> {
                showError(
                    messageText = getString(event.errorMessageResource),
                    containerResId = messagesContainer,
                )
            }
        }
    }

    protected fun doOnNextResume(action: Runnable) {
        doOnNextResumeList.add(action)
    }

    protected fun requireAppCompatActivity(): AppCompatActivity {
        // Throws IllegalStateException with this message when detached; the getter is read again
        // for the return value.
        checkNotNull(appCompatActivity) { "Fragment is not attached to any activity, activity is null" }
        return requireNotNull(appCompatActivity)
    }

    override fun showMessage(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        isCentered: Boolean
    ) {
        // The resource id is resolved to text here, then delegated to the String overload that
        // forwards to the activity.
        showMessage(
            getString(messageTextId), actionTitleId, action, containerResId, duration, isCentered
        )
    }

    override fun showMessage(
        messageText: String,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        isCentered: Boolean
    ) {
        baseActivity?.showMessage(
            messageText, actionTitleId, action, containerResId, duration, isCentered
        )
    }

    override fun showError(
        @StringRes messageTextId: Int,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        showError(
            getString(messageTextId),
            actionTitleId,
            action,
            containerResId,
            duration,
            onDismiss
        )
    }

    override fun showError(
        messageText: String,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        baseActivity?.showError(
            messageText, actionTitleId, action, containerResId, duration, onDismiss
        )
    }

    fun showAlertMessageWithAction(
        title: String,
        messageText: String,
        rightText: String,
        leftText: String = getString(android.R.string.cancel),
        onDismissListener: () -> Unit = {},
        onRightListener: () -> Unit = {},
        onLeftListener: () -> Unit = {}
    ) {
        // Only one alert can be visible: a request made while another is showing is dropped, not
        // queued.
        if (currentAlert == null || currentAlert?.isShowing == false) {
            currentAlert = MaterialAlertDialogBuilder(requireContext())
                .setMessage(messageText)
                .setTitle(title)
                .setPositiveButton(rightText) { dialog, _ ->
                    onRightListener()
                    // Dismissing also fires the dismiss listener, so onDismissListener runs after
                    // the button listener; back or outside cancel runs only onDismissListener.
                    dialog.dismiss()
                }
                .setNegativeButton(leftText) { dialog, _ ->
                    onLeftListener()
                    dialog.dismiss()
                }
                .setOnDismissListener { onDismissListener.invoke() }
                .create()
            currentAlert?.show()
        }
    }

    fun showOkAlert(
        title: String,
        messageText: String
    ) {
        // Shares currentAlert with showAlertMessageWithAction, so either kind blocks the other
        // while one is showing.
        if (currentAlert == null || currentAlert?.isShowing == false) {
            currentAlert =
                MaterialAlertDialogBuilder(requireContext()).setMessage(messageText)
                    .setTitle(title)
                    .setPositiveButton(
                        getString(R.string.label_ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
            currentAlert?.show()
        }
    }

    /**
     * Any dialog already shown under the same tag is dismissed first, so repeated calls leave one
     * instance in the child fragment manager.
     */
    override fun DialogFragment.show(tag: String) {
        (this@BaseFragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        show(this@BaseFragment.childFragmentManager, tag)
    }

    private fun showModalProgress() {
        // An earlier progress dialog is removed before showNow adds the new one synchronously, so
        // isShowing state and the fragment manager stay in step.
        hideModalProgress()
        ProgressDialog.newInstance().showNow(childFragmentManager, "progress_dialog")
    }

    private fun hideModalProgress() = dismissDialogByTag("progress_dialog")

    private fun Fragment.dismissDialogByTag(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    protected fun observeEvents(fragment: Fragment, eventsQueue: EventsQueue, eventHandler: (Event) -> Unit) {
        eventsQueue.observe(fragment.viewLifecycleOwner, {
            // Each emission drains the whole queue, handing entries to eventHandler one at a time
            // until it is empty or null.
            while (!it.isNullOrEmpty()) eventHandler(it.remove())
        })
    }

    protected fun <T> Flow<T>.observe(observer: suspend (T) -> Unit) {
        // Tied to viewLifecycleOwner, so this must be called while the view exists, for example
        // from setupObservers, or the owner lookup throws.
        DisposableObserverImpl(viewLifecycleOwner, this, observer)
    }

    protected open fun setupView() {

    }

    protected open fun setupListeners() {

    }

    /**
     * Overrides must call super to keep showing TechnicalDifficultiesDialog for every value
     * emitted by errorChannel while this fragment is started.
     */
    protected open fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work for an earlier value when a new one arrives, and a fresh
            // dialog instance is built for each emission.
            errorChannel.flowWithLifecycle(lifecycle).collectLatest {
                val dialog = TechnicalDifficultiesDialog.newInstance()
                dialog.show(parentFragmentManager)
            }
        }
    }

    protected open fun initToolbar() {

    }

    /**
     * Empty by default; subclasses override this to react when a bottom sheet they opened is
     * dismissed.
     */
    override fun onDialogDismiss(dialog: BaseBottomSheetFragment<*>) {
    }
}
