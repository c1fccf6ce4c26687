/*
 * Takes the password, the last input of registration, and asks the view model to create the
 * account. The view model's password check decides whether Continue is enabled, once at setup and
 * again after every edit. Tapping Continue copies the password into the registration data gathered
 * by earlier screens and calls registerUser. The outcome arrives on registerUserLD. Its observer
 * shows a modal progress while loading and an error dialog on failure. On success it clears the
 * view model's data and moves to the success screen with the user's name.
 */
package com.bratavex.features.main.registration.input.password

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentInputPasswordBinding
import com.bratavex.features.main.auth.PolicySpannableHelperImpl
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import org.kodein.di.android.x.viewmodel.viewModel

class InputPasswordFragment :
    BaseFragment<FragmentInputPasswordBinding>(FragmentInputPasswordBinding::inflate) {

    private val args: InputPasswordFragmentArgs by navArgs()
    private val viewModel: InputPasswordViewModel by viewModel()

    override fun setupView() {
        with(binding) {
            blockProgressBarRegistration.registrationProgressBar.max = args.maxProgress
            blockProgressBarRegistration.registrationProgressBar.progress = args.currentProgress
            // Unlike the name screen, the text is not trimmed, so leading or trailing spaces count
            // as part of the password.
            continueButtonInputPasswordScreen.isEnabled =
                viewModel.validatePassword(enterPasswordInputEditText.text.toString())
            tvLinksInputPasswordScreen.text = PolicySpannableHelperImpl(requireContext()).getFormattedSpannable()
            tvLinksInputPasswordScreen.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setupListeners() {
        with(binding) {
            titleToolBarInputPasswordScreen.setNavigationOnClickListener { popBackStack() }
            enterPasswordInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    continueButtonInputPasswordScreen.isEnabled = viewModel.validatePassword(s.toString())
                }
            })
            // The request is built from the nav-argument data plus the field's text as it is at
            // the moment of the tap.
            continueButtonInputPasswordScreen.setOnClickListener {
                viewModel.registerUser(
                    args.registrationData.copy(password = enterPasswordInputEditText.text.toString())
                )
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is attached
        // again when the view is rebuilt.
        viewModel.registerUserLD.observe(viewLifecycleOwner) { result ->
            showModalProgress = false
            // Progress is switched off first on every emission, so only LOADING leaves it shown.
            // An ERROR without a message falls back to the please_try_again text, and any other
            // result does nothing.
            when (result) {
                LOADING -> showModalProgress = true
                is ERROR -> AliceBlueDialogFragment.newInstance(
                    getString(R.string.registration_error),
                    result.errorData?.message ?: getString(R.string.please_try_again),
                    getString(R.string.label_ok)
                ).show(childFragmentManager)
                is SUCCESS -> {
                    // Cleared so that coming back here does not register again
                    viewModel.clearData()
                    // Only the name goes to the success screen; the progress counters are not
                    // passed further.
                    navigate(
                        InputPasswordFragmentDirections.actionEnterPasswordFragmentToSuccessfulRegistrationFragment(
                            args.registrationData.name
                        )
                    )
                }
                else -> Unit
            }
        }
    }
}
