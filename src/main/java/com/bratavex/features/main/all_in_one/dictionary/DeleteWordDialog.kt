/*
 * Confirmation dialog for deleting a word. The caller supplies the delete action, which runs only
 * when the delete button is pressed and is followed by dismissal. Cancel just dismisses.
 */
package com.bratavex.features.main.all_in_one.dictionary

import androidx.core.content.ContextCompat
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.DialogDeleteWordBinding

class DeleteWordDialog(private val onDeleteClick: (() -> Unit)? = null): BaseDialogFragment<DialogDeleteWordBinding>(DialogDeleteWordBinding::inflate) {
    companion object {
        /**
         * Always supplies a non-null action, so a dialog built here shows its buttons instead of
         * closing at once.
         */
        fun newInstance(onDeleteClick: () -> Unit): DeleteWordDialog {
            return DeleteWordDialog(onDeleteClick)
        }
    }

    override fun setupView() {
        super.setupView()
        // Rebuilt by the fragment manager (after a rotation or a process restore), the dialog has
        // no word left to delete, so it closes.
        if (onDeleteClick == null) return dismiss()

        dialog?.window?.setBackgroundDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.background_delete_vocabulary_dialog
                )
            }
        )

        with(binding) {

            cancelBtn.setOnClickListener {
                dismiss()
            }
            deleteBtn.setOnClickListener {
                // Runs before dismiss, so the action fires while the dialog is still attached.
                onDeleteClick()
                dismiss()
            }

        }
    }
}
