/*
 * Shows a bottom sheet where the user types a feedback message and sends it, along with the device
 * name, through FeedBackViewModel. Typing enables the continue button once the text is long
 * enough, and a click builds the request and passes it to the view model. The view model's
 * LiveData then drives the sheet. A loading result shows the modal progress, an error opens a
 * dialog, and success navigates to the thanks screen. On both error and success the sheet
 * dismisses itself.
 */
package com.bratavex.features.main.technical_screens.fragments.feedback

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bratavex.R
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.core.base.presentation.listeners.setKeyboardStateListener
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.bratavex.databinding.BottomSheetFeedbackBinding
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaredrummler.android.device.DeviceName
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.type.generic

class BottomSheetFeedBackFragment: BaseBottomSheetFragment<BottomSheetFeedbackBinding>(BottomSheetFeedbackBinding::inflate) {

    companion object {
        /**
         * This is an exclusive lower bound: the button is enabled only for more than 2 characters,
         * so "ab" keeps it disabled and "abc" enables it.
         */
        private const val MIN_FEEDBACK_CHARS = 2

        fun newInstance() = BottomSheetFeedBackFragment().apply { }
    }

    /**
     * The factory ignores modelClass and always asks Kodein for a FeedBackViewModel, so it only
     * works for this type. The cast to DIAware throws ClassCastException at runtime unless the
     * fragment implements it.
     */
    private val viewModel: FeedBackViewModel by createViewModelLazy(
        FeedBackViewModel::class,
        { viewModelStore },
        factoryProducer = {
            // View model instances are provided by Kodein rather than the default factory
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    (this@BottomSheetFeedBackFragment as DIAware).direct.directDI
                        .Provider(generic<FeedBackViewModel>(), null)
                        .invoke() as T
            }
        }
    )

    /**
     * Evaluated once, when the fragment is constructed. If the library returns null or an empty
     * name, it falls back to the manufacturer and model joined by a single space.
     */
    private val deviceModel = if (DeviceName.getDeviceName().isNullOrEmpty()) {
        (Build.MANUFACTURER + " " + Build.MODEL)
    } else {
        (DeviceName.getDeviceName())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // observeData binds to viewLifecycleOwner, so it must run after the view exists, as it
        // does here.
        observeData()
    }
    fun setupListeners() {
        with(binding) {
            btnContinue.setOnClickListener {
                // The message is read at click time, so it holds the current text exactly as
                // typed, with no trimming.
                val request = FeedbackRequest(
                    message = etFeedbackMessage.text.toString(),
                    sentFrom = deviceModel
                )
                viewModel.sendFeedback(request)
            }
            etFeedbackMessage.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the EditText length rather than the callback's text, and recomputes on
                    // every change, including deletions.
                    btnContinue.isEnabled = etFeedbackMessage.length() > MIN_FEEDBACK_CHARS
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            })
            // When the listener reports true, the main icon is hidden; when it reports false, the
            // icon is shown again.
            setKeyboardStateListener {
                if (it) {
                    ivMainIcon.visibility = View.GONE
                } else {
                    ivMainIcon.visibility = View.VISIBLE
                }
            }
            // Tapping the outer container closes the sheet without sending anything.
            containerBottomSheet.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed makes hiding bypass the collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.FeedbackBottomSheetDialog).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
    private fun observeData() {
        viewModel.feedBack.observe(viewLifecycleOwner){
            handleResponseData(it)
        }
    }
    private fun handleResponseData(feedback: ApiCallResult<FeedbackResponse, FeedbackError>) {
        // Progress is cleared first, so every non-loading result, including unmatched ones, hides
        // it.
        modalProgress = false
        when (feedback) {
            is LOADING -> {
                modalProgress = true
            }
            is ERROR<FeedbackError> -> {
                initErrorView()
            }
            is SUCCESS<FeedbackResponse> -> {
                // Navigation runs before dismiss, so the NavController is looked up while the
                // sheet is still attached.
                findNavController().navigate(R.id.thanksForFeedbackFragment)
                dismiss()
            }
            else -> Unit
        }
    }
    private fun initErrorView() {
        // Shown on the parent fragment manager so it stays visible after this sheet is dismissed
        // on the following line.
        AliceBlueDialogFragment.newInstance(
            titleText = getString(R.string.login_error),
            messageText = getString(R.string.error_invalid_email_password),
            buttonText = getString(R.string.label_ok)
        ).show(parentFragmentManager)
        dismiss()
    }
}
