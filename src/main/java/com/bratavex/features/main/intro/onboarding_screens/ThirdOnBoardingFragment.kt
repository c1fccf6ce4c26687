/*
 * Builds the last intro page, whose two buttons navigate by raw destination id rather than through
 * a directions class. One goes to the daily goal screen and the other to the auth screen. The
 * listeners are set in onViewCreated, so they are rebound each time the view is recreated.
 */
package com.bratavex.features.main.intro.onboarding_screens

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.LayoutIntroThirdPageBinding

class ThirdOnBoardingFragment :
    BaseFragment<LayoutIntroThirdPageBinding>(LayoutIntroThirdPageBinding::inflate) {

    override var darkStatusBar: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initListeners()
    }

    private fun initListeners() = with(binding) {
        startUsingApp.setOnClickListener {
            findNavController()
                .navigate(R.id.dailyGoalFragment)
        }

        iVeGotAccount.setOnClickListener {
            findNavController()
                .navigate(R.id.authFragment)
        }
    }
}
