/*
 * Shows a two-button sheet built from newInstance arguments: a title, a message, both button
 * labels and an optional icon. Each button first reports to the parent fragment through
 * IDialogParentListener, the primary one through primaryButtonClicked and the secondary through
 * secondaryButtonClicked, and then dismisses. Tapping the container closes the sheet with no
 * callback. getTheme isn't overridden here, so this sheet uses whatever theme
 * BaseBottomSheetFragment provides.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetMainInfoBinding

/** Bottom sheet with a primary and a secondary button, both reported to the parent. */
class MainInfoBottomSheet : BaseBottomSheetFragment<BottomSheetMainInfoBinding>(
    BottomSheetMainInfoBinding::inflate
) {

    // region Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    // endregion

    private fun setupView() {
        with(binding) {
            arguments?.getString(TITLE_TEXT)?.let { tvTitle.text = it }
            arguments?.getString(MESSAGE_TEXT)?.let { tvMessage.text = it }
            arguments?.getString(PRIMARY_BUTTON_TEXT)?.let { btnContinue.text = it }
            // The callback runs before dismiss, the reverse of ErrorLeavesBottomSheet's order. A
            // parent that isn't an IDialogParentListener gets nothing, and the sheet just closes.
            btnContinue.setOnClickListener {
                (parentFragment as? IDialogParentListener)?.primaryButtonClicked()
                dismiss()
            }
            arguments?.getString(SECONDARY_BUTTON_TEXT)?.let { btnExit.text = it }
            btnExit.setOnClickListener {
                (parentFragment as? IDialogParentListener)?.secondaryButtonClicked()
                dismiss()
            }
            // getInt returns 0 rather than null, so a 0 value means no icon was given.
            arguments?.getInt(ICON_ID)?.takeIf { it != 0 }?.let { ivMainIcon.setImageResource(it) }

            // This closes the sheet without either callback, so the parent hears of neither
            // button.
            containerBottomSheet.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {

        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
        private const val PRIMARY_BUTTON_TEXT = "PRIMARY_BUTTON_TEXT"
        private const val SECONDARY_BUTTON_TEXT = "SECONDARY_BUTTON_TEXT"
        private const val ICON_ID = "ICON_ID"

        fun newInstance(
            titleText: String? = null,
            messageText: String? = null,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            @DrawableRes iconId: Int? = null
        ) = MainInfoBottomSheet().apply {
            // Keys match those read in setupView. A null label leaves the layout's button text,
            // and a null iconId reads back as 0, which keeps the layout's icon.
            arguments = bundleOf(
                TITLE_TEXT to titleText,
                MESSAGE_TEXT to messageText,
                PRIMARY_BUTTON_TEXT to primaryButtonText,
                SECONDARY_BUTTON_TEXT to secondaryButtonText,
                ICON_ID to iconId,
            )
        }
    }
}
