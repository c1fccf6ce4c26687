/*
 * Shows the screen offered when hearts run out, with buttons to buy five hearts for leaves or for
 * money, each priced from view-model data. Button taps go to the view model, and its events come
 * back as bottom sheets, which replace this dialog, or as a billing launcher run against the host
 * activity. A success flag from either kind of purchase is passed to other screens as a fragment
 * result. The dialog registers itself with the view model in setupView so that billing callbacks
 * reach onPurchaseSuccess.
 */
package com.bratavex.features.main.hearts_finished

import androidx.core.os.bundleOf

import com.android.billingclient.api.Purchase
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.data.managers.BillingManager
import com.bratavex.databinding.DialogHeartsFinishedBinding
import com.bratavex.features.main.bottom_sheet.ErrorLeavesBottomSheet
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.shop.common.BottomSheetEvent
import com.bratavex.features.main.shop.common.BottomSheetEventError
import com.bratavex.features.main.shop.common.BuyLauncherEvent

import org.kodein.di.android.x.viewmodel.viewModel

class HeartsFinishedDialog :
    BaseDialogFragment<DialogHeartsFinishedBinding>(DialogHeartsFinishedBinding::inflate),
    BillingManager.OnPurchaseListener {
    companion object {
        /**
         * A receiver must listen under this request key and read the flag under
         * BUY_FIVE_HEARTS_PURCHASE, so both strings must match on the receiving side.
         */
        const val BUY_FIVE_HEARTS_KEY = "buyHearts"
        const val BUY_FIVE_HEARTS_PURCHASE = "heartPurchase"

        fun newInstance() = HeartsFinishedDialog()
    }

    private val viewModel by viewModel<HeartsFinishedViewModel>()

    override fun setupView() {
        super.setupView()
        setFullWidth()
        setTransparentBackground()
        // Without this registration, onPurchaseSuccess is never called for purchases made through
        // the billing flow.
        viewModel.setOnPurchaseListener(this)
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.mbBuyForLeaves.setOnClickListener {
            viewModel.buyFiveHeartsByLeaves()
        }

        binding.mbBuyForMoney.setOnClickListener {
            viewModel.buyFiveHeartsByMoney()
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        // Both bottom sheet kinds are shown on parentFragmentManager before dismiss(), so the
        // sheet stays on screen after this dialog closes.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.events) { event ->
            when (event) {
                is BottomSheetEvent -> {
                    SingleButtonBottomSheet.newInstance(
                        titleText = requireContext().getString(event.titleResId),
                        messageText = requireContext().getString(event.textResId),
                        buttonText = requireContext().getString(event.buttonTextResId),
                        iconId = event.imageResId,
                    ).show(parentFragmentManager, "javaClass")
                    dismiss()
                }
                is BottomSheetEventError -> {
                    ErrorLeavesBottomSheet.newInstance(
                        titleText = requireContext().getString(event.titleResId),
                        messageText = requireContext().getString(event.textResId),
                        buttonText = requireContext().getString(event.buttonTextResId),
                        iconId = event.imageResId,
                    ).show(parentFragmentManager, "javaClass")
                    dismiss()
                }
                is BuyLauncherEvent -> {
                    // A null launcher does nothing and leaves the dialog open. The launcher gets
                    // the activity because it is what starts the purchase flow.
                    event.buyLauncher?.invoke(requireActivity())
                }
                else -> {
                    // Do nothing
                }
            }
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.fiveHeartsPrice) { price ->
            binding.mbBuyForMoney.text = price
        }

        // The leaves price is formatted into a string resource rather than shown raw, as the money
        // price is.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.fiveHundredLeavesPrice) { price ->
            binding.mbBuyForLeaves.text =
                getString(R.string.hearts_finished_dialog_leaves_buy, price)
        }

        // Comparing with true means a null or false value does nothing.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.isPurchaseForLeavesSuccess) { isSuccess ->
            if (isSuccess == true) notifyFragmentByPurchaseSuccess()
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.isPurchaseForMoneySuccess) { isSuccess ->
            if (isSuccess == true) notifyFragmentByPurchaseSuccess()
        }
    }

    private fun notifyFragmentByPurchaseSuccess() {
        // The result is posted on the activity's fragment manager, so only a listener registered
        // there receives it, with the flag always set to true.
        requireActivity().supportFragmentManager.setFragmentResult(
            BUY_FIVE_HEARTS_KEY,
            bundleOf(BUY_FIVE_HEARTS_PURCHASE to true),
        )
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // A null purchase is not forwarded to the view model, but the success sheet is still
        // shown.
        purchase?.also { itPurchase ->
            viewModel.googlePurchase(itPurchase)
        }
        // This sheet uses childFragmentManager, which ties it to this dialog, unlike the event
        // sheets above.
        SingleButtonBottomSheet.newInstance(
            titleText = getString(R.string.success_purchase_bottom_sheet_title),
            messageText = getString(R.string.success_purchase_bottom_sheet_text),
            buttonText = getString(R.string.label_continue),
            iconId = R.drawable.ic_billy_dance_in_glasses_medium,
        ).show(childFragmentManager)
    }
}
