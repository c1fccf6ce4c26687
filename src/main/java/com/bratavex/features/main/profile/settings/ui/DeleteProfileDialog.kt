/*
 * Asks the user to confirm profile deletion and runs the caller's callback only when Delete is
 * pressed. newInstance wraps the constructor. setupView fills the title, message and button texts
 * from string resources, and setupListeners makes Cancel only close the dialog while Delete closes
 * it and then calls back.
 */
package com.bratavex.features.main.profile.settings.ui

import com.bratavex.R
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.DialogDeleteProfileBinding

/**
 * The callback is nullable with a default, so Kotlin also generates the no-argument constructor
 * the fragment manager needs to rebuild the dialog.
 */
class DeleteProfileDialog(private val onDeleteClick: (() -> Unit)? = null) :
    BaseDialogFragment<DialogDeleteProfileBinding>(DialogDeleteProfileBinding::inflate) {

    companion object {
        fun newInstance(onDeleteClick: () -> Unit): DeleteProfileDialog {
            return DeleteProfileDialog(onDeleteClick)
        }
    }

    override fun setupView() {
        // Rebuilt by the fragment manager (after a rotation or a process restore), the dialog has
        // no callback left to confirm, so it closes.
        if (onDeleteClick == null) return dismiss()
        binding.apply {
            super.setupView()
            setFullWidth()
            setTransparentBackground()
            title.setText(getString(R.string.delete_profile_dialog_title))
            message.setText(getString(R.string.delete_profile_dialog_message))
            btnDelete.setText(getString(R.string.delete_button))
            btnCancel.setText(getString(R.string.cancel_button))
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnDelete.setOnClickListener {
                // Dismissal comes before the callback, so the dialog is already closing when
                // deletion starts.
                dismiss()
                onDeleteClick?.invoke()
            }
        }
    }
}
