/*
 * Shows the entry screen with two buttons and sends each tap to a navigation action: the start
 * button goes to the daily goals screen and the account button goes to the auth screen.
 */
package com.bratavex.features.main.login_or_register

import android.os.Bundle
import android.view.View
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentLoginOrRegisterBinding

class LoginOrRegisterFragment :
    BaseFragment<FragmentLoginOrRegisterBinding>(FragmentLoginOrRegisterBinding::inflate) {

    companion object {
        /**
         * Built once when the companion loads and reused for every tap, since these directions
         * take no arguments.
         */
        val TO_AUTH_FRAGMENT = LoginOrRegisterFragmentDirections.actionLogOrRegistrationFragmentToAuthFragment()
        val TO_DAILY_GOALS_FRAGMENT = LoginOrRegisterFragmentDirections.actionLogOrRegistrationFragmentToDailyGoalsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.btnStart.setOnClickListener {
            navigate(TO_DAILY_GOALS_FRAGMENT)
        }

        binding.btnIHaveAccount.setOnClickListener {
            navigate(TO_AUTH_FRAGMENT)
        }
    }
}
