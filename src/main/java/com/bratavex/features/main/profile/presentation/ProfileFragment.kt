/*
 * Shows the profile screen's no-user layout and, once the view is created, passes events from
 * ProfileViewModel's eventsQueue to onEvent.
 */
package com.bratavex.features.main.profile.presentation

import android.os.Bundle
import android.view.View
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentProfileNoUserBinding
import org.kodein.di.android.x.viewmodel.viewModel

class ProfileFragment :
    BaseFragment<FragmentProfileNoUserBinding>(FragmentProfileNoUserBinding::inflate) {
    /**
     * Resolved through Kodein's viewModel delegate instead of being constructed here.
     */
    private val viewModel by viewModel<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents(this, viewModel.eventsQueue, ::onEvent)
    }
}
