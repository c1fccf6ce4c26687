/*
 * Shows a fixed, argument-free confirmation sheet whose done button only dismisses it, with no
 * callback to any parent. newInstance just calls the constructor. The sheet uses the same
 * transparent theme as ErrorLeavesBottomSheet.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetPasswordRestoredBinding

class PasswordRestoredBottomSheet : BaseBottomSheetFragment<BottomSheetPasswordRestoredBinding>(
    BottomSheetPasswordRestoredBinding::inflate
) {

    // region Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No listener is involved, and all the text comes from the layout.
        binding.doneButton.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheet

    // endregion

    companion object {

        fun newInstance(): PasswordRestoredBottomSheet {
            return PasswordRestoredBottomSheet()
        }
    }
}
