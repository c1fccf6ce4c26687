/*
 * Shows the premium offers in a snapping list and runs their purchase through the view model. Each
 * onStart asks the view model to fetch offers, and the premiumOffers observer hands the result to
 * the adapter. A buy click in the adapter calls buyMonthPremium or buyYearPremium on the view
 * model, which answers through buyAction with a function that is run against the host activity.
 * Billing results come back to onPurchaseSuccess because setupView registers the fragment as the
 * view model's purchase listener.
 */
package com.bratavex.features.main.premium_details

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.billingclient.api.Purchase
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.data.managers.BillingManager
import com.bratavex.databinding.FragmentPremiumOfferBinding
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.premium_details.common.PremiumAdapter
import com.bratavex.features.main.premium_details.common.PremiumViewHolder
import org.kodein.di.android.x.viewmodel.viewModel

class PremiumFragment :
    BaseFragment<FragmentPremiumOfferBinding>(FragmentPremiumOfferBinding::inflate),
    PremiumViewHolder.IBuyClickListener, BillingManager.OnPurchaseListener {

    private val viewModel: PremiumViewModel by viewModel()
    /**
     * The adapter gets this fragment as its IBuyClickListener, so its buy buttons call
     * buyMonthPremium and buyYearPremium below.
     */
    private val adapter: PremiumAdapter = PremiumAdapter(this)
    override var darkStatusBar = true
    private val args: PremiumFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not once per view, so the offers are requested again each
        // time the screen becomes visible.
        viewModel.fetchPremium()

    }
    override fun setupView() {
        super.setupView()

        binding.rvPremium.adapter = adapter

        // Go back to the shop if it opened this screen, otherwise to the lessons
        binding.ivClose.setOnClickListener {
            // Only the shop's destination id leads back up the stack; any other value, including
            // the default 0 from PremiumFragmentDirections, sends the user to the lessons screen.
            if (args.previousFragmentId == R.id.shopFragment) {
                findNavController().navigateUp()
            } else {
                navigate(PremiumFragmentDirections.actionGlobalMainLessonsFragment())
            }
        }
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvPremium)
        viewModel.setOnPurchaseListener(this)
    }

    override fun setupObservers() {
        super.setupObservers()
        observeEvents(this, viewModel.eventsQueue, ::onEvent)

        DisposableObserverImpl(viewLifecycleOwner, viewModel.premiumOffers) { list ->
            adapter.submitList(list)
        }
        DisposableObserverImpl(viewLifecycleOwner, viewModel.buyAction) {
            // The emitted value is a function that takes an Activity, so the fragment runs it with
            // requireActivity(), which throws if the fragment is detached. updateAction is then
            // called on the view model once the action has run.
            it(requireActivity())
            viewModel.updateAction()
        }
    }

    override fun buyMonthPremium() {
        viewModel.buyMonthPremium()
    }

    override fun buyYearPremium() {
        viewModel.buyYearPremium()
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // A null purchase skips the view model call, but the success sheet below is still shown.
        purchase?.let {viewModel.googlePurchase(it)}
        val dialog = SingleButtonBottomSheet.newInstance(
            getString(R.string.success_purchase_bottom_sheet_title),
            getString(R.string.success_purchase_bottom_sheet_text),
            getString(R.string.label_continue),
            R.drawable.ic_billy_dance_in_glasses_medium
        )
        dialog.show(childFragmentManager)
    }
}
