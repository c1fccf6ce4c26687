/*
 * Runs the shop screen: item clicks go from the list adapter to the view model, and the screen
 * reacts to three view-model streams (items, one-off UI events, loading state) and to billing
 * purchase callbacks. Each UI event is handled by showing a sheet or dialog, starting a purchase,
 * showing an interstitial ad or opening the premium screen, and every branch then calls
 * viewModel.updateEvent. The host activity must implement AdsShower. Finished ads are reported
 * back through viewModel.onAdsWatched.
 */
package com.bratavex.features.main.shop

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.Purchase
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.library.extensions.setLocale
import com.bratavex.data.managers.BillingManager
import com.bratavex.data.preferences.SettingsManager
import com.bratavex.databinding.FragmentShopBinding
import com.bratavex.features.main.ads.AdsShower
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.shop.common.BottomSheetEvent
import com.bratavex.features.main.shop.common.BuyFreezeDialog
import com.bratavex.features.main.shop.common.BuyLauncherEvent
import com.bratavex.features.main.shop.common.DialogEvent
import com.bratavex.features.main.shop.common.NavigatePremium
import com.bratavex.features.main.shop.common.SeeAdvertising
import com.bratavex.features.main.shop.common.ShopAdapter
import com.bratavex.features.main.shop.common.ShopItem
import com.bratavex.features.main.shop.common.ShopUIEvents
import com.bratavex.features.main.shop.common.WatchedAdvertising
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.instance

class ShopFragment : BaseFragment<FragmentShopBinding>(
    FragmentShopBinding::inflate
), BillingManager.OnPurchaseListener {

    private val viewModel: ShopViewModel by viewModel()
    private val adapter: ShopAdapter by lazy { ShopAdapter(viewModel::onItemClick) }

    /**
     * The cast throws if the host activity is not an AdsShower. The first access in onCreate makes
     * that failure happen as soon as the fragment is created.
     */
    private val adsShower: AdsShower by lazy { requireActivity() as AdsShower }
    private val settingsManager: SettingsManager by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad callback is registered here, before setupObservers can receive a SeeAdvertising
        // event that calls showInterstitialAds.
        adsShower.initInterstitialAds(viewModel::onAdsWatched)
        // setLocale runs only while the fragment is attached to a context, and it uses the locale
        // code stored in settings.
        this.context?.let {
            it.setLocale(settingsManager.localeCode)
        }
    }

    override fun onResume() {
        super.onResume()
        setSelectedItemBottomNavView(R.id.marketFragment)
        // Items are requested on every resume, so the list reloads each time the screen becomes
        // visible again, not just once per view.
        viewModel.requireShopItems()
    }

    override fun setupView() {
        binding.premiumBlock.mbAction.setOnClickListener {
            navigate(
                ShopFragmentDirections.navigateFromShopToPremium(
                    R.id.shopFragment
                )
            )
        }
        binding.rvShop.adapter = adapter
        // This registration lets the billing flow call onPurchaseSuccess on this fragment.
        viewModel.setOnPurchaseListener(this)
    }

    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(viewLifecycleOwner, viewModel.shopItems) { items: List<ShopItem> ->
            binding.premiumBlock.clRoot.visibility =
                if (!items.contains(ShopItem.UnlimitedHearts())) View.GONE else View.VISIBLE
            adapter.submitList(items)
        }

        // The else branch also covers a null event, so updateEvent is still called for it.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.events) { uiEvent: ShopUIEvents? ->
            when (uiEvent) {
                is BottomSheetEvent -> {
                    SingleButtonBottomSheet.newInstance(
                        requireContext().getString(uiEvent.titleResId),
                        requireContext().getString(uiEvent.textResId),
                        requireContext().getString(uiEvent.buttonTextResId),
                        uiEvent.imageResId
                    ).show(parentFragmentManager, "javaClass")
                    viewModel.updateEvent()
                }

                is BuyFreezeDialog -> {
                    EnterFreezingAmountDialogFragment
                        .newInstance(viewModel.freezePrice)
                        .show(childFragmentManager)
                    viewModel.updateEvent()
                }

                is DialogEvent -> {
                    viewModel.updateEvent()
                }

                is BuyLauncherEvent -> {
                    // If buyLauncher is null, no purchase starts, but the event is still passed to
                    // updateEvent.
                    uiEvent.buyLauncher?.invoke(requireActivity())
                    viewModel.updateEvent()
                }

                is SeeAdvertising -> {
                    adsShower.showInterstitialAds()
                    viewModel.updateEvent()
                }

                is WatchedAdvertising -> {
                    viewModel.updateEvent()
                }

                is NavigatePremium -> {
                    navigate(
                        ShopFragmentDirections.navigateFromShopToPremium(
                            R.id.shopFragment
                        )
                    )
                    viewModel.updateEvent()
                }

                else -> {
                    viewModel.updateEvent()
                }
            }
        }
        // The loading flag drives the modal progress indicator.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.isLoading) { loading: Boolean ->
            showModalProgress = loading
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // A null purchase skips googlePurchase, but the success sheet is still shown.
        purchase?.let { viewModel.googlePurchase(it) }

        // This sheet goes on the activity's fragment manager, while the event-driven sheet uses
        // parentFragmentManager.
        SingleButtonBottomSheet.newInstance(
            requireActivity().getString(R.string.success_purchase_bottom_sheet_title),
            requireActivity().getString(R.string.success_purchase_bottom_sheet_text),
            requireActivity().getString(R.string.label_continue),
            R.drawable.ic_billy_dance_in_glasses_medium
        ).show(requireActivity().supportFragmentManager)
    }
}
