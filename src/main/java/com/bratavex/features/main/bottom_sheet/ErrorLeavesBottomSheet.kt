/*
 * Shows a one-button error sheet whose title, message, button label and icon come from the
 * argument bundle that newInstance builds. Pressing the button closes the sheet and then calls
 * clickToShop on the parent fragment, if that parent implements IErrorLeavesParentListener. Any
 * value left null keeps the text or icon from the layout.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetSingleButtonBinding

/** Bottom sheet with a single button that sends the user to the shop. */
class ErrorLeavesBottomSheet : BaseBottomSheetFragment<BottomSheetSingleButtonBinding>(
    BottomSheetSingleButtonBinding::inflate
) {

    // region Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    // endregion

    private fun setupView() {
        with(binding) {
            // Each text is set only when its key holds a string, so a null default from
            // newInstance leaves the layout's text in place.
            arguments?.getString(TITLE_TEXT)?.let { title.text = it }
            arguments?.getString(MESSAGE_TEXT)?.let { message.text = it }
            arguments?.getString(BUTTON_TEXT)?.let { doneButton.text = it }
            // getInt returns 0 rather than null, so 0 is skipped and the layout's own icon stays
            // when no icon is passed.
            arguments?.getInt(ICON_ID)?.takeIf { it != 0 }?.let { mainIcon.setImageResource(it) }

            doneButton.setOnClickListener {
                // dismiss runs before the parent callback. The safe cast yields null when there is
                // no parent fragment or it lacks the listener, and then no callback is made.
                dismiss()
                (parentFragment as? IErrorLeavesParentListener)?.clickToShop()
            }
        }
    }

    override fun getTheme():  Int = R.style.TransparentBottomSheet

    companion object {

        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
        private const val BUTTON_TEXT = "BUTTON_TEXT"
        private const val ICON_ID = "ICON_ID"

        fun newInstance(
            titleText: String? = null,
            messageText: String? = null,
            buttonText: String? = null,
            @DrawableRes iconId: Int? = null
        ) = ErrorLeavesBottomSheet().apply {
            // Null arguments are stored as null values, so getString reads them back as null and
            // getInt reads a null iconId back as 0.
            arguments = bundleOf(
                TITLE_TEXT to titleText,
                MESSAGE_TEXT to messageText,
                BUTTON_TEXT to buttonText,
                ICON_ID to iconId,
            )
        }
    }
}
