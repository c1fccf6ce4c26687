/*
 * A registration step that collects a birth date through a Material date picker and passes it on
 * with the rest of the registration data. setupView shows the progress from the navigation
 * arguments and sets the continue button from whether the field has text. setupListeners opens the
 * picker when the field is tapped. On continue, it navigates to the password step with the date
 * copied into the registration data and the progress advanced by one.
 */
package com.bratavex.features.main.registration.input.date

import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentInputDateBirthBinding
import com.bratavex.features.main.auth.PolicySpannableHelperImpl
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class InputDateBirthFragment :
    BaseFragment<FragmentInputDateBirthBinding>(FragmentInputDateBirthBinding::inflate) {

    private val args: InputDateBirthFragmentArgs by navArgs()

    override fun setupView() {
        with(binding) {
            blockProgressBarRegistration.registrationProgressBar.max = args.maxProgress
            blockProgressBarRegistration.registrationProgressBar.progress = args.currentProgress
            // The button starts enabled only if the field already has text; otherwise the picker's
            // confirm listener enables it.
            continueButtonInputDateBirthScreen.isEnabled = !enterDateInputEditText.text.isNullOrEmpty()
            // The date is only picked, never typed
            enterDateInputEditText.isFocusable = false
            tvLinksInputDateScreen.text = PolicySpannableHelperImpl(requireContext()).getFormattedSpannable()
            tvLinksInputDateScreen.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setupListeners() {
        with(binding) {
            titleToolBarInputDateBirthScreen.setNavigationOnClickListener { popBackStack() }
            enterDateInputEditText.setOnClickListener { showDataPicker() }
            continueButtonInputDateBirthScreen.setOnClickListener {
                // The birthday is stored as the text shown in the field, in dd.MM.yyyy form.
                navigate(
                    InputDateBirthFragmentDirections.actionEnterDateBirthFragmentToEnterPasswordFragment(
                        args.registrationData.copy(birthday = enterDateInputEditText.text.toString()),
                        args.maxProgress,
                        args.currentProgress + 1
                    )
                )
            }
        }
    }

    private fun showDataPicker() {
        // Only today and earlier dates can be picked, because this is a birth date.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.select_date))
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
        // The selection is in epoch milliseconds. Formatting it in UTC keeps the day from shifting
        // in zones behind UTC; at UTC−5 a local formatter would show the previous day.
        picker.addOnPositiveButtonClickListener { selection ->
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
            // the picker returns UTC midnight of the selected day
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            binding.enterDateInputEditText.setText(dateFormatter.format(Date(selection)))
            binding.continueButtonInputDateBirthScreen.isEnabled = true
        }
        // The picker is shown through this fragment's child fragment manager, so the picker
        // belongs to this fragment.
        picker.show(childFragmentManager, "EnterDateBirth")
    }
}
