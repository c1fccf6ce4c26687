/*
 * Shows a three-page intro pager. When the view is created, a ViewPagerAdapter is built over the
 * page fragments and set on the view pager. The dots indicator is then tied to that pager, the
 * skip button is wired, and the peek layout is applied. Skip leaves the pager through the action
 * to the login-or-registration screen.
 */
package com.bratavex.features.main.intro.onboarding_screens

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.extensions.getInPx
import com.bratavex.databinding.FragmentOnboardingViewpagerBinding
import com.bratavex.databinding.LayoutIntroFirstPageBinding
import com.bratavex.databinding.LayoutIntroSecondPageBinding
import com.bratavex.features.main.intro.ViewPagerAdapter

class MainOnBoardingFragment :
    BaseFragment<FragmentOnboardingViewpagerBinding>(FragmentOnboardingViewpagerBinding::inflate) {

    private lateinit var adapter: ViewPagerAdapter
    /**
     * The pages are created once per host instance and passed to the adapter in this order, so a
     * page's list position is its page index.
     */
    private val onBoardingFragmentsList: List<BaseFragment<out ViewBinding>> = listOf(
        FirstOnBoardingFragment(),
        SecondOnBoardingFragment(),
        ThirdOnBoardingFragment(),
    )

    override var darkStatusBar: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        adapter = ViewPagerAdapter(onBoardingFragmentsList, this)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        initClickListeners()
        initOffsetForPage()
    }

    private fun initClickListeners() {
        binding.scipIntro.setOnClickListener {
            navigate(MainOnBoardingFragmentDirections.actionOnBoardingViewPagerFragmentToLogInOrRegistrationFragment())
        }
    }

    private fun initOffsetForPage() = with(binding) {
        viewPager.apply {
            // Clipping is turned off so content lying in the padding area or outside child bounds
            // is drawn rather than cut off.
            clipToPadding = false
            clipChildren = false
            // Keeps one page on each side of the current one, so the neighbouring page already
            // exists when it peeks in.
            offscreenPageLimit = 1

            // Negative right padding lets the next page peek in
            val offsetForPage = resources.getInPx(R.dimen.negative_12dp)
            setPadding(0, 0, offsetForPage, 0)
        }
    }

    /**
     * Pages one and two only inflate their layouts and request a dark status bar.
     */
    class FirstOnBoardingFragment :
        BaseFragment<LayoutIntroFirstPageBinding>(LayoutIntroFirstPageBinding::inflate) {
        override var darkStatusBar: Boolean = true
    }

    class SecondOnBoardingFragment :
        BaseFragment<LayoutIntroSecondPageBinding>(LayoutIntroSecondPageBinding::inflate) {
        override var darkStatusBar: Boolean = true
    }
}
