/*
 * Lets the user set a new password with a token taken from the query of the activity's launch
 * intent URI. A click first validates the two fields locally, and only then asks
 * UpdatePasswordViewModel to restore the password. restorePassLD then drives the screen: loading
 * shows modal progress, an error opens a dialog, and success navigates to the main lessons screen.
 */
package com.bratavex.features.main.auth.update_password

import android.content.Context

import com.bratavex.R
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentUpdatePasswordBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.kodein.di.android.x.viewmodel.viewModel

class UpdatePasswordFragment :
    BaseFragment<FragmentUpdatePasswordBinding>(FragmentUpdatePasswordBinding::inflate) {

    companion object {
        private const val TOKEN_PARAM = "token"
    }

    private val viewModel by viewModel<UpdatePasswordViewModel>()

    override fun setupObservers() {
        with(viewModel) {
            super.setupObservers()

            restorePassLD.observe(viewLifecycleOwner) { result ->
                showModalProgress = false
                when (result) {
                    is ERROR -> {
                        // The server rejected the update; the passwords already matched locally.
                        showDialog(
                            requireContext(),
                            getString(R.string.update_error),
                            getString(R.string.label_ok)
                        )
                    }

                    LOADING -> {
                        showModalProgress = true
                    }

                    is SUCCESS -> {
                        // The current destination id is passed so the lessons screen receives
                        // updatePasswordFragment as the screen it came from.
                        navigate(
                            UpdatePasswordFragmentDirections.actionUpdatePasswordFragmentToMainLessonsFragment(
                                R.id.updatePasswordFragment
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            btnNext.setOnClickListener {
                // If a field is empty or the fields differ, a dialog is shown and no request is
                // sent.
                if (passwordsMatch()) {
                    viewModel.restorePassword(
                        token,
                        editPassword.text.toString(),
                        editConfirmPassword.text.toString()
                    )
                }
            }
        }
    }

    private val token: String
        get() {
            // The token comes from the activity's intent, not from fragment arguments, so it is
            // re-read on every access.
            val data = requireActivity().intent.data
            val token = data?.getQueryParameter(TOKEN_PARAM)
            // A missing URI or a missing token parameter yields an empty string, and that empty
            // string is still sent to restorePassword.
            return token ?: ""
        }

    /**
     * Emptiness is checked first, so two empty fields produce the fill-both-fields message rather
     * than the mismatch one.
     */
    private fun passwordsMatch(): Boolean {
        if (binding.editPassword.text.toString()
                .isEmpty() || binding.editConfirmPassword.text.toString().isEmpty()
        ) {
            showDialog(
                requireContext(),
                getString(R.string.fill_both_fields),
                getString(R.string.label_ok)
            )
            return false
        } else if (binding.editPassword.text.toString() != binding.editConfirmPassword.text.toString()) {
            showDialog(
                requireContext(),
                getString(R.string.passwords_do_not_match),
                getString(R.string.label_ok),
            )
            return false
        }
        return true
    }

    private fun showDialog(context: Context, message: String, buttonMessage: String) {
        // The title is always update_error, even for local validation messages. Passing null as
        // the button listener means the button only dismisses the dialog.
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setTitle(getString(R.string.update_error))
            .setMessage(message)
            .setPositiveButton(buttonMessage, null)
            .show()
    }

}
