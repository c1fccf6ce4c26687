/*
 * Shows learning levels as swipeable pages above a resources widget, with data from
 * LessonsViewModel. On view creation it requests themes and the shop catalog. The themes observer
 * maps each response to a model: its levels fill the LevelAdapter pager and the whole model goes
 * to the resources widget. The fragment is the callback for the adapter, the widget and the
 * purchase dialog, so their clicks come back here to open dialogs or navigate. A successful freeze
 * purchase requests themes again, which refreshes pager and widget through the same observer.
 */
package com.bratavex.features.main.lessons

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.callback.LessonCallback
import com.bratavex.data.entities.ThemesData
import com.bratavex.data.repositories.mapper.toModel
import com.bratavex.databinding.FragmentLessonsBinding
import com.bratavex.features.main.bottom_sheet.IErrorLeavesParentListener
import com.bratavex.features.main.bottom_sheet.PasswordRestoredBottomSheet
import com.bratavex.features.main.bottom_sheet.ThemesBottomSheetDialog
import com.bratavex.features.main.lesson_list.LessonListFragmentDirections
import com.bratavex.features.main.lessons.common.LevelAdapter
import com.bratavex.features.main.shop.EnterFreezingAmountDialogFragment
import com.bratavex.features.main.shop.SuccessPurchaseCallback


import org.kodein.di.android.x.viewmodel.viewModel

class LessonsFragment :
    BaseFragment<FragmentLessonsBinding>(FragmentLessonsBinding::inflate), LessonCallback,
    BuyFreezeCallback, IErrorLeavesParentListener, SuccessPurchaseCallback {

    private val viewModel: LessonsViewModel by viewModel()
    private val adapter = LevelAdapter(this)
    private val args: LessonsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The modal progress is shown before the first requests; the isLoading observer then keeps
        // it in step with the view model.
        showModalProgress = true
        handleArgs()
        setupTouchHelper()
        // onFreezeBuyClicked reads freezePrice, so the freeze dialog can open only once that value
        // has been set.
        viewModel.getThemes()
        viewModel.getShopCatalog()
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen's bottom navigation item as selected each time the fragment returns to
        // the foreground.
        setSelectedItemBottomNavView(R.id.lessonsFragment)
    }

    override fun setupView() {
        super.setupView()
        binding.viewPagerThemes.apply {
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1
            // ViewPager2 hosts its pages in a RecyclerView as its first child; turning off
            // clipToPadding lets neighbouring pages draw into any padding beside the current page.
            getChildAt(0).apply { (this as RecyclerView).clipToPadding = false }
            adapter = this@LessonsFragment.adapter
        }
        // Routes the widget's buy-freeze action to onFreezeBuyClicked.
        binding.resourcesWidget.buyFreezeCallback = this
    }

    private fun setupTouchHelper() {
        binding.viewPagerThemes.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(viewLifecycleOwner, viewModel.isLoading) { showModalProgress = it }

        binding.viewPagerThemes.adapter = adapter
        // Each emission replaces the adapter items with the mapped levels and updates the widget
        // with the same mapped data.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.themes) { rawThemes ->
            adapter.setupItems(rawThemes.data.toModel().levels)
            setupUi(rawThemes.data.toModel())
        }
    }

    private fun setupUi(item: ThemesData) {
        binding.resourcesWidget.setThemesData(item)
    }

    private fun handleArgs() {
        // The bottom sheet appears only when the navigation argument names the password update
        // screen as the previous destination.
        if (args.previousFragmentId == R.id.updatePasswordFragment) {
            showPasswordRestoredBottomSheet()
        }
    }

    private fun showPasswordRestoredBottomSheet() {
        PasswordRestoredBottomSheet.newInstance().show(childFragmentManager)
    }

    override fun onClickWrongTheme() {
        ThemesBottomSheetDialog.newInstance(
            titleText = getString(R.string.themes_dialog_title),
            messageText = getString(R.string.themes_dialog_info),
            buttonText = getString(R.string.understood),
            iconId = R.drawable.ic_billy_cry
        ).show(childFragmentManager)
    }

    override fun navigateToThemesLessons(themeId: Int, title: String) {
        navigate(LessonsFragmentDirections.actionLessonFragmentToLessonListFragment(themeId, title))
    }

    override fun onFreezeBuyClicked() {
        // While freezePrice holds no value, the click does nothing.
        viewModel.freezePrice.value?.let {
            EnterFreezingAmountDialogFragment.newInstance(it)
                .apply {
                    // Registers this fragment so that onSuccessPurchase runs after a completed
                    // purchase.
                    successPurchaseCallback = this@LessonsFragment
                }.show(childFragmentManager)
        }
    }

    override fun clickToShop() {
        findNavController().navigate(LessonListFragmentDirections.actionGlobalShopFragment())
    }

    override fun onSuccessPurchase() {
        // Requesting themes again makes the observer refresh both the pager and the resources
        // widget.
        viewModel.getThemes()
    }
}
