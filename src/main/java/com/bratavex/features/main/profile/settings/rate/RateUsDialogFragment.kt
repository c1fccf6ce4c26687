/*
 * Shows a rate-us dialog inflated from DialogRateUsBinding. onViewCreated stretches it to full
 * width and gives it a transparent background, then wires the controls. The close button dismisses
 * the dialog, and newInstance creates it without arguments.
 */
package com.bratavex.features.main.profile.settings.rate

import android.os.Bundle
import android.view.View
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.DialogRateUsBinding

class RateUsDialogFragment : BaseDialogFragment<DialogRateUsBinding>(DialogRateUsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullWidth()
        setTransparentBackground()
        setupListeners()
    }

    override fun setupListeners() {
        binding.apply {
            rateBtn.setOnClickListener {
            }

            ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            }

            closeBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): RateUsDialogFragment {
            return RateUsDialogFragment()
        }
    }
}
