/*
 * Shows the one-button message layout as a sheet that closes when its button or its container is
 * tapped. It calls popBackStack whenever it is dismissed. onViewCreated first fills the views from
 * the arguments, then wires the listeners. Each argument replaces layout content only when it is
 * present. The argument keys have the same names and values as those in SingleButtonBottomSheet.
 */
package com.bratavex.features.main.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetSingleButtonBinding

class ThemesBottomSheetDialog : BaseBottomSheetFragment<BottomSheetSingleButtonBinding>(BottomSheetSingleButtonBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        arguments?.getString(TITLE_TEXT)?.let {
            binding.title.text = it
        }
        arguments?.getString(MESSAGE_TEXT)?.let {
            binding.message.text = it
        }
        arguments?.getString(BUTTON_TEXT)?.let {
            binding.doneButton.text = it
        }
        // getInt yields 0 when no icon id was stored, which is skipped so the layout's icon stays.
        arguments?.getInt(ICON_ID)?.takeIf { it != 0 }?.let {
            binding.mainIcon.setImageResource(it)
        }
    }

    private fun setupListeners() {
        binding.doneButton.setOnClickListener {
            dismiss()
        }

        // A tap on the container is a second way to dismiss, so it also goes through onDismiss and
        // popBackStack.
        binding.containerBottomSheet.setOnClickListener {
            dismiss()
        }
    }

    /**
     * onDismiss runs for every way the dialog closes: the button, a container tap or a cancel.
     * popBackStack is therefore tied to closing and not to any single listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        popBackStack()
    }

    /**
     * Uses TransparentBottomSheet, while the answer sheets use the no-shadow style.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheet
    }

    companion object {
        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
        private const val BUTTON_TEXT = "BUTTON_TEXT"
        private const val ICON_ID = "ICON_ID"

        // Builds a SingleButtonBottomSheet with the given texts and icon.
        fun newInstance(titleText: String? = null,
                        messageText: String? = null,
                        buttonText: String? = null,
                        iconId: Int? = null): SingleButtonBottomSheet {
            val fragment = SingleButtonBottomSheet()
            fragment.arguments = bundleOf(
                TITLE_TEXT to titleText,
                MESSAGE_TEXT to messageText,
                BUTTON_TEXT to buttonText,
                ICON_ID to iconId
            )
            return fragment
        }
    }
}
