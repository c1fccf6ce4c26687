/*
 * Shows the registered user's name, taken from navigation arguments, and a button that opens the
 * premium screen. The arguments are read lazily, on first access to args.
 */
package com.bratavex.features.main.successful_registration

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentSuccessfulRegistrationBinding

class SuccessfulRegistrationFragment :
    BaseFragment<FragmentSuccessfulRegistrationBinding>(FragmentSuccessfulRegistrationBinding::inflate) {

    val args by navArgs<SuccessfulRegistrationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name arrives as the text "null" rather than a real null, so both that text and
        // null are turned into an empty string before formatting.
        binding.tvUsername.text = getString(R.string.user_name, args.userName?.takeIf { it != "null" }.orEmpty())

        binding.btnNext.setOnClickListener {
            // Passes this screen's own destination id, so the premium screen receives the screen
            // it was opened from.
            val action =
                SuccessfulRegistrationFragmentDirections.actionSuccessfulRegistrationFragmentToPremiumFragment(
                    R.id.successfulRegistrationFragment
                )
            navigate(action)
        }
    }
}
