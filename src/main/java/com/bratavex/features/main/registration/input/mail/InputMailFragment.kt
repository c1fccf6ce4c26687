/*
 * A registration step for the e-mail address, with an alternative sign-up through Google. A typed
 * address is validated locally and then checked by the view model. The mail check result either
 * shows an error, opens the already-registered screen, or moves on to the name step with a new
 * registration request. The Google path launches the sign-in contract registered in onCreate and
 * sends the returned auth code and id token to the view model. It then reacts to the registration
 * result by showing an error dialog or navigating.
 */
package com.bratavex.features.main.registration.input.mail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.data.network.ALREADY_REGISTERED
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.utills.GoogleAuthHelper
import com.bratavex.core.library.utills.GoogleAuthResultContract
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.databinding.FragmentInputMailBinding
import com.bratavex.features.main.auth.PolicySpannableHelperImpl
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.bratavex.features.main.registration.already_registered.RegistrationByGoogle
import com.bratavex.features.main.registration.already_registered.RegistrationByMail
import com.bratavex.features.main.utils.validation.ValidateMailUseCase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance
import timber.log.Timber

class InputMailFragment : BaseFragment<FragmentInputMailBinding>(FragmentInputMailBinding::inflate) {

    private val args: InputMailFragmentArgs by navArgs()
    private val viewModel: InputMailViewModel by viewModel()
    private val validate by instance<ValidateMailUseCase>()
    private val googleAuthHelper: GoogleAuthHelper by instance()
    /**
     * lateinit: assigned in onCreate and launched only from the click handler set up in
     * setupListeners.
     */
    private lateinit var googleSignIn: ActivityResultLauncher<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment is started
        googleSignIn = registerForActivityResult(GoogleAuthResultContract(googleAuthHelper.signInIntent)) { task ->
            task?.let { handleSignInResult(it) }
        }
    }

    override fun setupView() {
        with(binding) {
            blockProgressBarRegistration.registrationProgressBar.max = args.maxProgress
            blockProgressBarRegistration.registrationProgressBar.progress = args.currentProgress
            // The button starts disabled for an empty field; the TextWatcher below keeps it in
            // step with later edits.
            continueButtonInputEmailScreen.isEnabled = !enterEmailInputEditText.text.isNullOrEmpty()
            tvLinksInputMailScreen.text = PolicySpannableHelperImpl(requireContext()).getFormattedSpannable()
            tvLinksInputMailScreen.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setupListeners() {
        with(binding) {
            titleToolBarInputEmailScreen.setNavigationOnClickListener { popBackStack() }
            enterEmailInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit clears the previous error, so an error shows only until the user
                    // types again.
                    enterEmailTextViewLayout.error = null
                    continueButtonInputEmailScreen.isEnabled = !s.isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            continueButtonInputEmailScreen.setOnClickListener {
                // The text is trimmed before validating. The same trimmed text is read from the
                // field again for navigation when the check result arrives.
                val mail = enterEmailInputEditText.text.toString().trim()
                // validate is invoked as a function. Only an address it accepts reaches the view
                // model check; otherwise the error is set locally.
                if (validate(mail)) {
                    viewModel.checkMail(mail)
                } else {
                    enterEmailTextViewLayout.error = getString(R.string.email_entered_incorrectly)
                }
            }
            createProfileWithGoogle.setOnClickListener { startGoogleSignInFlow() }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // A result is cleared once handled, so coming back to this screen does not repeat it
        viewModel.checkMailLD.observe(viewLifecycleOwner) { result ->
            showModalProgress = false
            // Progress is reset on every emission and turned back on only for LOADING, so any
            // final state hides it.
            when (result) {
                LOADING -> showModalProgress = true
                is ERROR -> binding.enterEmailTextViewLayout.error = getString(R.string.email_entered_incorrectly)
                is ALREADY_REGISTERED -> {
                    viewModel.clearCheckMailLD()
                    // The account provider decides which already-registered variant opens: exactly
                    // "google" means Google, and anything else means mail. The trimmed address and
                    // the returned avatar are passed along.
                    navigate(
                        InputMailFragmentDirections.actionEnterMailFragmentToAlreadyRegisteredFragment(
                            if (result.data.data.provider == GOOGLE_PROVIDER) RegistrationByGoogle else RegistrationByMail,
                            binding.enterEmailInputEditText.text.toString().trim(),
                            result.data.data.avatar
                        )
                    )
                }
                is SUCCESS -> {
                    viewModel.clearCheckMailLD()
                    // A fresh RegisterRequest with only the email set starts the registration
                    // data, and the progress advances by one.
                    navigate(
                        InputMailFragmentDirections.actionEnterMailFragmentToEnterNameFragment(
                            RegisterRequest(email = binding.enterEmailInputEditText.text.toString().trim()),
                            args.maxProgress,
                            args.currentProgress + 1
                        )
                    )
                }
                else -> Unit
            }
        }
        // On an error, the Google path signs out and shows the error dialog. Success and already
        // registered both navigate and then clear the result.
        viewModel.googleRegistrationLD.observe(viewLifecycleOwner) { result ->
            showModalProgress = false
            when (result) {
                LOADING -> showModalProgress = true
                is ERROR -> {
                    googleAuthHelper.signOut()
                    initErrorView()
                }
                // The Google account was registered before
                is ALREADY_REGISTERED -> navigate(
                    InputMailFragmentDirections.actionEnterMailFragmentToAlreadyRegisteredFragment(
                        RegistrationByGoogle,
                        result.data.data.user?.email.orEmpty(),
                        result.data.data.user?.avatar
                    )
                ).also { viewModel.clearGoogleRegistrationLD() }
                is SUCCESS -> navigate(
                    InputMailFragmentDirections.actionEnterMailFragmentToSuccessfulRegistrationFragment(
                        result.data.data.user?.name
                    )
                ).also { viewModel.clearGoogleRegistrationLD() }
                else -> Unit
            }
        }
    }

    private fun startGoogleSignInFlow() {
        // A cached account is signed out first, so the account picker is always shown
        if (googleAuthHelper.lastSignedAccount != null) {
            // The launch runs inside the callback given to signOut, not straight after the call.
            googleAuthHelper.signOut { googleSignIn.launch(RC_SIGN_IN) }
        } else googleSignIn.launch(RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // getResult with ApiException::class rethrows a failed sign-in as that exception, so
        // failures land in the catch.
        try {
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.getAccessToken(account.serverAuthCode.toString(), account.idToken.toString())
        } catch (e: ApiException) {
            // Only the status code is logged. The account is then signed out, and the same dialog
            // as for a Google registration error is shown.
            Timber.e("signInResult:failed code=%s", e.statusCode)
            googleAuthHelper.signOut()
            initErrorView()
        }
    }

    /**
     * Shows a one-button dialog with the login error texts, attached to the child fragment
     * manager.
     */
    private fun initErrorView() {
        AliceBlueDialogFragment.newInstance(
            getString(R.string.login_error),
            getString(R.string.please_try_again),
            getString(R.string.label_ok)
        ).show(childFragmentManager)
    }

    private companion object {
        /**
         * Compared exactly, case included, with the provider returned by the mail check.
         */
        const val GOOGLE_PROVIDER = "google"
        /**
         * Passed as the input to the sign-in launcher on each launch.
         */
        const val RC_SIGN_IN = 34
    }
}
