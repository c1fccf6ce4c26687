/*
 * Shows the same argument-driven one-button sheet, but the parent is told from onDismiss instead
 * of from the button. IFourLivesParentListener.continueClicked is therefore called on every
 * dismissal of the dialog, not only on a button press. A back press or any other cancel also
 * reports continue. The button does nothing but dismiss, so each close produces a single callback.
 */
package com.bratavex.features.main.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetSingleButtonBinding

/** Bottom sheet with a single button; tells the parent to continue once it is dismissed. */
class FourLivesBottomSheet : BaseBottomSheetFragment<BottomSheetSingleButtonBinding>(
    BottomSheetSingleButtonBinding::inflate
) {

    // region Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so the dialog's own dismissal finishes before the parent reacts.
        super.onDismiss(dialog)
        (parentFragment as? IFourLivesParentListener)?.continueClicked()
    }

    // endregion

    private fun setupView() {
        with(binding) {
            arguments?.getString(TITLE_TEXT)?.let { title.text = it }
            arguments?.getString(MESSAGE_TEXT)?.let { message.text = it }
            arguments?.getString(BUTTON_TEXT)?.let { doneButton.text = it }
            // getInt returns 0 rather than null, so a 0 value means no icon was given.
            arguments?.getInt(ICON_ID)?.takeIf { it != 0 }?.let { mainIcon.setImageResource(it) }

            doneButton.setOnClickListener {
                // The continue callback comes from onDismiss, so calling it here as well would
                // report it twice.
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetTransparentBackground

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
        ) = FourLivesBottomSheet().apply {
            // Keys match those read in setupView, and a null iconId reads back as 0, which keeps
            // the layout icon.
            arguments = bundleOf(
                TITLE_TEXT to titleText,
                MESSAGE_TEXT to messageText,
                BUTTON_TEXT to buttonText,
                ICON_ID to iconId,
            )
        }
    }
}
