/*
 * Shows a screen whose close button leads to profile settings through the local action in
 * CheckMailFragmentDirections.
 */
package com.bratavex.features.main.profile.settings.ui

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentCheckMailBinding

class CheckMailFragment: BaseFragment<FragmentCheckMailBinding>(FragmentCheckMailBinding::inflate) {
    override var darkStatusBar: Boolean = true


    override fun setupListeners() {
        // The close button is the only control this screen wires up.
        binding.btnClose.setOnClickListener {
            navigate(
                CheckMailFragmentDirections
                    .actionCheckMailFragmentToProfileSettingFragment()
            )
        }
    }

}
