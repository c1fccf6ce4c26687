/*
 * Shows a one-button message sheet whose title, message, button label and icon come from the
 * arguments bundle that newInstance fills. setupView replaces a view's content only when that
 * value is present, so a null argument leaves the layout's default text or image. The button just
 * dismisses the sheet and reports nothing back.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetSingleButtonBinding

class SingleButtonBottomSheet : BaseBottomSheetFragment<BottomSheetSingleButtonBinding>(BottomSheetSingleButtonBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // getString returns null both for a missing key and for a null stored by newInstance, so
        // both cases keep the layout's text.
        arguments?.getString(TITLE_TEXT)?.let {
            binding.title.text = it
        }
        arguments?.getString(MESSAGE_TEXT)?.let {
            binding.message.text = it
        }
        arguments?.getString(BUTTON_TEXT)?.let {
            binding.doneButton.text = it
        }
        // getInt never returns null: with no iconId it yields 0, which is skipped so the layout's
        // own icon stays.
        arguments?.getInt(ICON_ID)?.takeIf { it != 0 }?.let {
            binding.mainIcon.setImageResource(it)
        }

        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheet
    }

    companion object {
        private const val TITLE_TEXT = "TITLE_TEXT"
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
        private const val BUTTON_TEXT = "BUTTON_TEXT"
        private const val ICON_ID = "ICON_ID"

        fun newInstance(titleText: String? = null,
                        messageText: String? = null,
                        buttonText: String? = null,
                        iconId: Int? = null): SingleButtonBottomSheet {
            val fragment = SingleButtonBottomSheet()
            // Every key is written even when its value is null, and setupView treats those nulls
            // as absent. For example, newInstance(titleText = "Hi") changes only the title.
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
