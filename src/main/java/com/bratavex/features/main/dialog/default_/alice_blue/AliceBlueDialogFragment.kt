/*
 * A dialog that shows an optional title, message and button text, drawn full width over a
 * transparent background and closed by its confirm button. newInstance stores the three strings in
 * the arguments bundle under private keys, and setupTextFields reads them back once the view
 * exists. Any string that was left null is skipped, so that view keeps the text its layout already
 * gives it.
 */
package com.bratavex.features.main.dialog.default_.alice_blue

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.DialogFragmentAliceBlueiBinding

class AliceBlueDialogFragment : BaseDialogFragment<DialogFragmentAliceBlueiBinding>(
    DialogFragmentAliceBlueiBinding::inflate
) {
    companion object {

        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
        private const val BUTTON_TEXT = "BUTTON_TEXT"

        fun newInstance(
            titleText: String? = null,
            messageText: String? = null,
            buttonText: String? = null,
        ): AliceBlueDialogFragment {
            return AliceBlueDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_TEXT to titleText,
                    MESSAGE_TEXT to messageText,
                    BUTTON_TEXT to buttonText,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFullWidth()
        setTransparentBackground()

        setupTextFields()

        // The confirm button only dismisses the dialog and passes no result back to the caller.
        binding.buttonConfirm.setOnClickListener { dismiss() }
    }

    private fun setupTextFields() {
        with(binding) {
            arguments?.getString(TITLE_TEXT)?.let { title.setText(it) }
            arguments?.getString(MESSAGE_TEXT)?.let { message.setText(it) }
            arguments?.getString(BUTTON_TEXT)?.let { buttonConfirm.setText(it) }
        }
    }
}
