/*
 * Runs a login screen that offers email/password sign-in and Google sign-in. Text watchers on both
 * fields enable the sign-in button only while both are non-empty, and its click passes the raw
 * texts to the view model. The Google flow registers its launcher in onCreate, and the picker's
 * result sends the server auth code and ID token to viewModel.getAccessToken. Three observed
 * result states then show a modal progress, or show an error dialog and sign out of Google, or
 * navigate to the lessons screen.
 */
package com.bratavex.features.main.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.bratavex.R
import com.bratavex.core.base.data.network.ALREADY_REGISTERED
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.library.utills.GoogleAuthHelper
import com.bratavex.core.library.utills.GoogleAuthResultContract
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.databinding.FragmentLoginScreenBinding
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance
import timber.log.Timber

class AuthFragment : BaseFragment<FragmentLoginScreenBinding>(
        FragmentLoginScreenBinding::inflate
) {
    private val viewModel: AuthScreenViewModel by viewModel()
    /**
     * Assigned only in onCreate, so startGoogleSignInFlow must not run before onCreate.
     */
    private lateinit var googleSignIn: ActivityResultLauncher<Int>

    /**
     * Lazy because requireContext throws before the fragment is attached. The first read happens
     * in initPolicy, after the view exists.
     */
    private val policyAndPrivacyHelper: PolicySpannableHelper by lazy {
        PolicySpannableHelperImpl(requireContext())
    }
    private val googleAuthHelper: GoogleAuthHelper by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the fragment reaches STARTED, which
        // is why this is done in onCreate and not on click. A null task is ignored, so nothing is
        // shown or sent.
        googleSignIn = registerForActivityResult(GoogleAuthResultContract(googleAuthHelper.signInIntent)) { task ->
            task?.let {
                handleSignInResult(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents(this, viewModel.eventsQueue, ::onEvent)
        init()
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each observer first hides the progress and shows it again only on LOADING, so every
        // other state leaves it hidden.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.loginState) {
            handleResponseData(it)
        }
        DisposableObserverImpl(viewLifecycleOwner, viewModel.googleLoginState) {
            handleResponseData(it)
        }
        // For registration, ALREADY_REGISTERED counts as success and leads to the welcome
        // navigation.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.googleRegisterState) {
            showModalProgress = false
            if (it == LOADING) {
                showModalProgress = true
            } else if (it is ERROR) {
                initErrorView()
                googleAuthHelper.signOut()
            } else if (it is SUCCESS || it is ALREADY_REGISTERED) {
                navigateToWelcomeScreen()
            }
        }
    }

    /**
     * Shared by email login and Google login. LOADING is compared with == as a single value, while
     * the other states are matched by type. Any state other than LOADING, ERROR or SUCCESS only
     * hides the progress.
     */
    private fun handleResponseData(data: ApiCallResult<AuthResponse, AuthError>) {
        showModalProgress = false
        if (data == LOADING) {
            showModalProgress = true
        } else if (data is ERROR) {
            initErrorView()
            // Runs on email-login errors too, which ends any Google session so the next Google
            // attempt starts from a signed-out state.
            googleAuthHelper.signOut()
        } else if (data is SUCCESS) {
            navigateToWelcomeScreen()
        }
    }

    private fun navigateToWelcomeScreen() {
        navigate(AuthFragmentDirections.actionAuthFragmentToMainLessonsFragment())
    }

    private fun init() {
        initEmailTextView()
        initPasswordTextView()
        initButtons()
        initPolicy()
    }

    private fun initPolicy() {
        binding.policyAndPrivacy.apply {
            text = policyAndPrivacyHelper.getFormattedSpannable()
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initEmailTextView() {
        binding.apply {
            // The focus flag is ignored, so the icon and tint are reapplied on both focus gain and
            // focus loss.
            enterEmailTextView.setOnFocusChangeListener { _, _ ->
                enterEmailTextViewLayout.endIconMode = TextInputLayout.END_ICON_NONE
                enterEmailTextView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_light_blue)
            }

            enterEmailTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    checkIfFieldsValid()
                }

                override fun afterTextChanged(s: Editable?) = Unit

            })
        }
    }

    private fun initPasswordTextView() {
        binding.apply {
            // Unlike the email field, this one switches on the password-visibility toggle icon.
            enterPasswordTextView.setOnFocusChangeListener { _, _ ->
                enterPasswordTextViewLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                enterPasswordTextView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_light_blue)
            }
            enterPasswordTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    checkIfFieldsValid()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    private fun checkIfFieldsValid() {
        binding.apply {
            // For example, email "a@b" with an empty password disables the button, and typing one
            // password character enables it. Until the first text change, the button keeps
            // whatever enabled state it already had.
            signInButton.isEnabled = !(enterPasswordTextView.text.isNullOrEmpty() || enterEmailTextView.text.isNullOrEmpty())
        }
    }

    private fun initButtons() {
        binding.apply {
            signInButton.setOnClickListener {
                // Texts are passed untrimmed, so surrounding spaces reach performLogin.
                viewModel.performLogin(binding.enterEmailTextView.text.toString(), binding.enterPasswordTextView.text.toString())
            }
            enterWithGoogleButton.setOnClickListener {
                startGoogleSignInFlow()
            }
            tvForgotPassword.setOnClickListener {
                navigate(AuthFragmentDirections.actionAuthFragmentToForgotPasswordFragment())
            }
            titleToolBar.setNavigationOnClickListener {
                navController.navigateUp()
            }
        }
    }


    private fun startGoogleSignInFlow() {
        if (googleAuthHelper.lastSignedAccount != null) {
            // A cached account is signed out first, and the launch runs in the sign-out callback
            // so that it follows the sign-out. Both branches pass the same input value to the
            // contract.
            googleAuthHelper.signOut { googleSignIn.launch(34) }
        } else googleSignIn.launch(34)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed. A null server auth code or ID
            // token becomes the text "null" through toString.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.getAccessToken(account.serverAuthCode.toString(), account.idToken.toString())
        } catch (e: ApiException) {
            Timber.e("signInResult:failed code=%s", e.statusCode)
            googleAuthHelper.signOut()
            initErrorView()
        }
    }

    private fun initErrorView() {
        // Every failure path uses this same dialog with the invalid email/password message,
        // including Google failures. It is shown through childFragmentManager.
        AliceBlueDialogFragment.newInstance(
                getString(R.string.login_error),
                getString(R.string.error_invalid_email_password),
                getString(R.string.label_ok)
        ).show(childFragmentManager)
    }

}
