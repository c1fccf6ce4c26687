/*
 * Runs a dialog where the user types how many days of freezing to buy and sees the price for that
 * many days on the purchase button. Each text edit goes to the shared ShopViewModel. Its
 * amountOfDays stream then enables the button and updates its label. Tapping the button asks the
 * view model to buy. Its events stream then shows a bottom sheet for the outcome and closes the
 * dialog.
 */
package com.bratavex.features.main.shop

import android.text.Editable
import android.text.TextWatcher
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.databinding.DialogEnterFreezingAmountBinding
import com.bratavex.features.main.bottom_sheet.ErrorLeavesBottomSheet
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.shop.common.BottomSheetEvent
import com.bratavex.features.main.shop.common.BottomSheetEventError
import com.bratavex.features.main.shop.common.ShopUIEvents
import org.kodein.di.android.x.viewmodel.viewModel

class EnterFreezingAmountDialogFragment :
    BaseDialogFragment<DialogEnterFreezingAmountBinding>(DialogEnterFreezingAmountBinding::inflate) {

    private val viewModel by viewModel<ShopViewModel>()

    /**
     * Set by the caller and invoked only when a BottomSheetEvent arrives, not on errors; if left
     * null, success is just not reported.
     */
    var successPurchaseCallback: SuccessPurchaseCallback? = null

    companion object {
        /**
         * Lives in the companion, so every instance shares it and the latest newInstance call
         * decides the price used in the button label.
         */
        private var freezingCost = 0

        fun newInstance(freezePrice: Int): EnterFreezingAmountDialogFragment {
            this.freezingCost = freezePrice
            val fragment = EnterFreezingAmountDialogFragment()

            return fragment
        }

        const val EMPTY_AMOUNT_OF_DAYS = 0
    }

    override fun setupView() {
        super.setupView()
        setFullWidth()
        setTransparentBackground()
    }

    override fun setupListeners() {
        super.setupListeners()

        with(binding) {
            button.setOnClickListener {
                // Text that is empty or not a whole number gives null to buyFreezing.
                viewModel.buyFreezing(numberOfFreezing = binding.enterDays.editableText.toString().toIntOrNull())
            }
            closeBtn.setOnClickListener {
                dismiss()
            }

            enterDays.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Sends the whole current text on every edit, not just the changed part.
                    editable?.let { viewModel.updateAmountOfDays(amountOfDays = it.toString()) }
                }
            })
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(viewLifecycleOwner, viewModel.amountOfDays) { amountOfDays: Long ->
            binding.button.isEnabled = (amountOfDays > EMPTY_AMOUNT_OF_DAYS)
            // For example, 3 days at a cost of 50 gives a label built from "150".
            binding.button.text =
                requireContext().getString(R.string.buy_for_n_leaves_action, (amountOfDays * freezingCost).toString())
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.events) { event: ShopUIEvents? ->
            when(event) {
                is BottomSheetEventError -> {
                    // Shown on the parent fragment manager so the sheet can stay visible after
                    // this dialog is dismissed below.
                    ErrorLeavesBottomSheet.newInstance(
                        titleText = requireContext().getString(event.titleResId),
                        messageText = requireContext().getString(event.textResId),
                        buttonText = requireContext().getString(event.buttonTextResId),
                        iconId = event.imageResId,
                    ).show(parentFragmentManager, "javaClass")
                    // The view model is updated before the dialog closes.
                    viewModel.updateEvent()
                    dismiss()
                }
                is BottomSheetEvent -> {
                    SingleButtonBottomSheet.newInstance(
                        titleText = requireContext().getString(event.titleResId),
                        messageText = requireContext().getString(event.textResId),
                        buttonText = requireContext().getString(event.buttonTextResId),
                        iconId = event.imageResId,
                    ).show(parentFragmentManager, "javaClass")
                    viewModel.updateEvent()

                    // The caller is notified after the success sheet is shown and before
                    // dismissal.
                    successPurchaseCallback?.onSuccessPurchase()
                    dismiss()

                }
                else -> {}
            }
        }
    }
}
