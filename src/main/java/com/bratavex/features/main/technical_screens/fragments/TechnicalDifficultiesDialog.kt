/*
 * Shows a full-width dialog whose only action, the Done button, dismisses it. newInstance takes no
 * arguments, so the dialog carries no data of its own.
 */
package com.bratavex.features.main.technical_screens.fragments

import android.os.Bundle
import android.view.View
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.FragmentTechnicalDifficulitesScreenBinding

class TechnicalDifficultiesDialog :
    BaseDialogFragment<FragmentTechnicalDifficulitesScreenBinding>(FragmentTechnicalDifficulitesScreenBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the width is applied once the base class has set up
        // the dialog's view.
        setFullWidth()
        binding.doneButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): TechnicalDifficultiesDialog {
            return TechnicalDifficultiesDialog()
        }
    }
}
