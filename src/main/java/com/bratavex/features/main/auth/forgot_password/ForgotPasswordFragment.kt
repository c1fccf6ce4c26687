/*
 * Lets the user request a password reset by email: the done button checks the address locally and,
 * only if it passes, asks the view model to send the request. The view model's restorePasswordLD
 * then drives the screen: it shows a modal progress while loading, an error dialog on failure and
 * a confirmation bottom sheet on success. The done button stays enabled only while the email field
 * holds text.
 */
package com.bratavex.features.main.auth.forgot_password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bratavex.R
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentForgotPasswordBinding
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.utils.validation.ValidateMailUseCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    private val viewModel by viewModel<ForgotPasswordViewModel>()

    val validate by instance<ValidateMailUseCase>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents(this, viewModel.eventsQueue, ::onEvent)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupObservers() {
        super.setupObservers()

        // Progress is cleared on every emission and set again only for LOADING, so every other
        // state hides it.
        viewModel.restorePasswordLD.observe(viewLifecycleOwner) {
            showModalProgress = false
            when (it) {
                is ERROR -> {
                    // A server error shows the same message as an address rejected locally.
                    showDialog(
                        requireContext(),
                        getString(R.string.email_entered_incorrectly),
                        getString(R.string.label_ok)
                    )
                }
                LOADING -> {
                    showModalProgress = true
                }
                is SUCCESS -> showSuccessFLow()
                else -> Unit
            }
        }
    }

    /**
     * The confirmation text embeds whatever address is in the field now, which matches the one
     * sent unless the user has edited it since.
     */
    private fun showSuccessFLow() {
        val bottomSheet = SingleButtonBottomSheet.newInstance(
            getString(R.string.check_your_email),
            getString(R.string.restore_password_by_mail, binding.editRecoveryEmail.text),
            getString(R.string.thanks),
            R.drawable.ic_billy_success_face
        )
        bottomSheet.show(childFragmentManager)
    }

    override fun setupListeners() {
        binding.titleToolBar.setNavigationOnClickListener { popBackStack() }
        binding.doneButton.setOnClickListener {
            val mail = binding.editRecoveryEmail.text.toString()
            // Invalid addresses never reach the view model; the error dialog is shown instead.
            if (!validate(mail)) {
                showDialog(
                    requireContext(),
                    getString(R.string.email_entered_incorrectly),
                    getString(R.string.label_ok)
                )
            } else {
                viewModel.restorePasswordByMail(mail)
            }
        }
        binding.editRecoveryEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Re-evaluated on each keystroke; for example, clearing the field disables the done
            // button.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validateEmailField()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    private fun validateEmailField() {
        // A null Editable counts as empty and also disables the button.
        binding.doneButton.isEnabled = binding.editRecoveryEmail.text?.isNotEmpty() ?: false
    }

    /**
     * The positive button has no listener, so tapping it only dismisses the dialog. The title is
     * always the recovery error string, whatever message is passed in.
     */
    private fun showDialog(context: Context, message: String, buttonMessage: String) {
        MaterialAlertDialogBuilder(
            context,
            R.style.MaterialAlertDialog_rounded
        )
            .setTitle(getString(R.string.recovery_error))
            .setMessage(message)
            .setPositiveButton(buttonMessage, null)
            .show()
    }
}
