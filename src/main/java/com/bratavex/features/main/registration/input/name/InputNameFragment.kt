/*
 * Collects the user's name as one step of registration and passes it on to the birth-date step.
 * setupView fills the progress bar from the nav arguments and sets Continue's starting state from
 * the field's current text. The text watcher then keeps that state in step with each edit. On
 * Continue, the trimmed name is copied into the registration data received from the previous
 * screen, and the same maximum goes forward with the step count raised by one.
 */
package com.bratavex.features.main.registration.input.name

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.navArgs
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentInputNameBinding
import com.bratavex.features.main.auth.PolicySpannableHelperImpl
import com.bratavex.features.main.utils.validation.ValidateNameUseCase
import org.kodein.di.instance

class InputNameFragment : BaseFragment<FragmentInputNameBinding>(FragmentInputNameBinding::inflate) {

    private val args: InputNameFragmentArgs by navArgs()
    private val validate by instance<ValidateNameUseCase>()

    override fun setupView() {
        with(binding) {
            // Both the maximum and the current value come from nav arguments, so each registration
            // screen draws its own position on the same bar.
            blockProgressBarRegistration.registrationProgressBar.max = args.maxProgress
            blockProgressBarRegistration.registrationProgressBar.progress = args.currentProgress
            // Set here as well as in the watcher, because the watcher only fires on a later edit.
            // An empty field passes an empty string to validate.
            continueButtonInputNameScreen.isEnabled = validate(enterNameInputEditText.text.toString().trim())
            tvLinksInputNameScreen.text = PolicySpannableHelperImpl(requireContext()).getFormattedSpannable()
            tvLinksInputNameScreen.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setupListeners() {
        with(binding) {
            titleToolBarInputNameScreen.setNavigationOnClickListener { popBackStack() }
            enterNameInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Continue is enabled only for a name without punctuation
                    continueButtonInputNameScreen.isEnabled = validate(s.toString().trim())
                }
            })
            continueButtonInputNameScreen.setOnClickListener {
                // The name is trimmed the same way as for validation, so the stored value is the
                // one that was checked. The step becomes currentProgress + 1: arriving as step 2
                // of 5 sends 3 and 5 onward.
                navigate(
                    InputNameFragmentDirections.actionEnterNameFragmentToEnterDateBirthFragment(
                        args.registrationData.copy(name = enterNameInputEditText.text.toString().trim()),
                        args.maxProgress,
                        args.currentProgress + 1
                    )
                )
            }
        }
    }
}
