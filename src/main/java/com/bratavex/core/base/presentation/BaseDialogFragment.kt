package com.bratavex.core.base.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

abstract class BaseDialogFragment<T : ViewBinding>(
    private val createViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
) : DialogFragment(), DIAware {
    override val di: DI by closestDI()

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The tag is the class name, as in BaseBottomSheetFragment.
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.name)
    }

    /**
     * The dialog content view is already set when onViewCreated runs, so the window keeps this
     * layout.
     */
    protected fun setFullWidth() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Lets the layout's own rounded background show instead of the window's.
     */
    protected fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    protected open fun setupView() {

    }

    protected open fun setupListeners() {

    }

    protected open fun setupObservers() {

    }
}
