/*
 * Shows a sheet for a correct answer that cannot be cancelled. Its done button dismisses the sheet
 * and then calls rightAnswerClicked on the parent fragment, if that parent implements
 * IAnswerParentListener.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetRightAnswerBinding

class RightAnswerBottomSheet : BaseBottomSheetFragment<BottomSheetRightAnswerBinding>(BottomSheetRightAnswerBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so the parent hears about the
        // answer only through the button.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneButton.setOnClickListener {
            // A parent that is not an IAnswerParentListener gets no call; the click then only
            // closes the sheet.
            dismiss()
            (parentFragment as? IAnswerParentListener)?.rightAnswerClicked()
        }
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetNoShadow

    companion object {
        fun newInstance(): RightAnswerBottomSheet {
            return RightAnswerBottomSheet()
        }
    }
}
