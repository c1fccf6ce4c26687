/*
 * Runs the change-password screen, which has a current, a new and a confirm field and a save
 * button. Edits to the new and confirm fields are checked through viewModel.validatePassword, and
 * the save button is enabled only while both pass. On save, the two new values are compared
 * locally first, and only then are all three sent to viewModel.changePassword. The view model's
 * changePasswordState is observed to toggle the modal progress and to pick an error dialog from
 * the returned message.
 */
package com.bratavex.features.main.profile.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.bratavex.R
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.databinding.FragmentChangePasswordBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.kodein.di.android.x.viewmodel.viewModel

class ChangePasswordFragment :
    BaseFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {
    internal val viewModel: ChangePasswordViewModel by viewModel()

    override fun setupListeners() {
        // Both watchers below capture these flags and keep them across keystrokes, so each field's
        // last result is remembered while the other is edited; both start false.
        var newPasswordValidated = false
        var confirmNewPasswordValidated = false
        binding.topAppBar.setNavigationOnClickListener { navController.popBackStack() }
        binding.saveBtn.setOnClickListener {
            // validatePassword checks each field alone, not whether the two agree, so a mismatch
            // is caught here and no request is sent.
            if (passwordsMatch()) {
                viewModel.changePassword(
                    binding.enterCurrentPasswordInputEditText.text.toString(),
                    binding.enterNewPasswordInputEditText.text.toString(),
                    binding.confirmPasswordInputEditText.text.toString()
                )
            }
        }

        binding.enterNewPasswordInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each watcher sets only its own flag but recomputes from both, e.g. new valid and
                // confirm still invalid gives true && false, so the button stays disabled.
                newPasswordValidated = viewModel.validatePassword(s.toString())
                binding.saveBtn.isEnabled = confirmNewPasswordValidated && newPasswordValidated
            }
        })

        binding.confirmPasswordInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                confirmNewPasswordValidated = viewModel.validatePassword(s.toString())
                binding.saveBtn.isEnabled = confirmNewPasswordValidated && newPasswordValidated
            }
        })

    }

    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(
            viewLifecycleOwner,
            viewModel.changePasswordState
        ) { result: ApiCallResult<ChangePasswordResponse, ChangePasswordError?> ->
            showModalProgress = false
            if (result is ERROR) {
                // The case is chosen by matching text in the error message; every ERROR without
                // that sentence falls through to the wrong-password dialog.
                if (result.message.contains("Your new password should not be the same as current password")) {
                    showDialog(
                        requireContext(),
                        getString(R.string.same_passwords),
                        getString(R.string.please_try_again),
                        getString(R.string.ok_dialog)
                    )
                } else {
                    showDialog(
                        requireContext(),
                        getString(R.string.wrong_password),
                        getString(R.string.you_entered_wrong_password),
                        getString(R.string.ok_dialog)
                    )
                }

            } else if (result is LOADING) {
                showModalProgress = true
            }
        }
    }

    private fun showDialog(
        context: Context,
        title: String,
        message: String,
        buttonMessage: String
    ) {
        // A null positive-button listener means the button just dismisses the dialog.
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonMessage, null)
            .show()
    }

    /**
     * The raw text of both fields is compared; on a mismatch the dialog is shown as a side effect
     * before false is returned.
     */
    private fun passwordsMatch(): Boolean {
        return if (binding.enterNewPasswordInputEditText.text.toString() ==
            binding.confirmPasswordInputEditText.text.toString()
        ) {
            true
        } else {
            showDialog(
                requireContext(),
                getString(R.string.passwords_do_not_match_title),
                getString(R.string.please_try_again),
                getString(R.string.ok_dialog)
            )
            false
        }
    }

}
