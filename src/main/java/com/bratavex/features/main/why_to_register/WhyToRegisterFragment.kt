/*
 * Screen that offers a choice between registering and skipping. The register button opens the mail
 * entry step as step 1 of 4. The close and later buttons both go to the main lessons screen. Click
 * listeners are attached before the view model's event queue is observed, and both steps run once
 * the view exists.
 */
package com.bratavex.features.main.why_to_register

import android.os.Bundle
import android.view.View
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentWhyToRegisterBinding
import org.kodein.di.android.x.viewmodel.viewModel

class WhyToRegisterFragment :
    BaseFragment<FragmentWhyToRegisterBinding>(FragmentWhyToRegisterBinding::inflate) {

    //region --------------------------------------CONSTANTS--------------------------------------

    companion object {
        /**
         * Progress 1 and 4 mark the mail screen as the first of four steps in the flow it starts.
         * They override the factory's default of 1 of 1.
         */
        val GO_TO_CREATE_PROFILE = WhyToRegisterFragmentDirections
            .actionWhyToRegisterFragmentToEnterMailFragment(
                currentProgress = 1,
                maxProgress = 4
            )

        /**
         * No argument is passed, so previousFragmentId falls back to 0.
         */
        val GO_TO_MAIN_SCREEN =
            WhyToRegisterFragmentDirections.actionWhyToRegisterFragmentToMainLessonsFragment()

    }

    //endregion

    private val registerViewModel: WhyToRegisterViewModel by viewModel()

    //region ----------------------------CYCLE FRAGMENT---------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        observeEvents(this, registerViewModel.eventsQueue, ::onEvent)
    }

    //endregion CYCLE FRAGMENT

    //region ----------------------------INITIALIZATION---------------------------

    private fun initListeners() = with(binding) {
        btnRegister.setOnClickListener { navigate(GO_TO_CREATE_PROFILE) }

        // Close and later lead to the same destination, so both skip registration in the same way.
        btnClose.setOnClickListener { navigate(GO_TO_MAIN_SCREEN) }

        btnLater.setOnClickListener { navigate(GO_TO_MAIN_SCREEN) }
    }

    //endregion

}
