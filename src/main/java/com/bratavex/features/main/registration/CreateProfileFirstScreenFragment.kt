/*
 * Shows the first create-profile screen and wires its two buttons to navigation: one starts
 * registration at the mail step, the other skips to lessons.
 */
package com.bratavex.features.main.registration

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentCreateProfileFirstScreenBinding

class CreateProfileFirstScreenFragment :
    BaseFragment<FragmentCreateProfileFirstScreenBinding>(
        FragmentCreateProfileFirstScreenBinding::inflate
    ) {
    override fun setupListeners() = with(binding) {
        createProfileButton.setOnClickListener {
            // Passes currentProgress 1 and maxProgress 5, which the directions write into the mail
            // screen's Bundle.
            navigate(
                CreateProfileFirstScreenFragmentDirections
                    .actionCreateProfileFirstScreenFragmentToEnterMailFragment(1,5)
            )
        }

        laterButton.setOnClickListener {
            navigate(
                CreateProfileFirstScreenFragmentDirections
                    .actionGlobalMainLessonsFragment()
            )
        }
    }

}
