/*
 * Loads a theme's theory by id and shows its text and picture. Continue marks the theme passed and
 * moves to the congratulations screen. setupView starts the load, and the result comes back
 * through the observer. The observer fills the text and loads the picture into two views, the
 * inline one and a large overlay that taps show and hide.
 */
package com.bratavex.features.main.theory

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.databinding.FragmentTheoryBinding
import com.bumptech.glide.Glide
import org.kodein.di.android.x.viewmodel.viewModel

/**
 * Shows the theory of a theme: its text and an optional picture that opens zoomable on tap.
 */
class TheoryFragment : BaseFragment<FragmentTheoryBinding>(FragmentTheoryBinding::inflate) {

    private val viewModel: TheoryViewModel by viewModel()
    private val navArgs: TheoryFragmentArgs by navArgs()

    override fun setupView() {
        binding.titleToolBar.title = navArgs.titleTheme
        // The overlay is hidden on each view creation, so a rebuilt view never opens with the
        // large picture already showing.
        binding.expandedImage.isVisible = false
        viewModel.getTheory(navArgs.themeId)
    }

    override fun setupListeners() {
        with(binding) {
            titleToolBar.setNavigationOnClickListener { popBackStack() }
            theoryImg.setOnClickListener { expandedImage.isVisible = true }
            expandedImage.setOnClickListener { expandedImage.isVisible = false }
            btnContinue.setOnClickListener {
                // passTheory is called before navigating, and navigation does not wait for its
                // result.
                viewModel.passTheory(navArgs.themeId)
                navigate(
                    TheoryFragmentDirections.actionTheoryFragmentToTheoryCongratsFragment(
                        themeId = navArgs.themeId,
                        titleTheme = navArgs.titleTheme
                    )
                )
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        DisposableObserverImpl(viewLifecycleOwner, viewModel.theory) { theory ->
            binding.theoryText.text = theory.data.theory
            val image = theory.data.image
            // A null or empty image hides the inline view and skips Glide. The overlay is then
            // never loaded, and it can only be opened by tapping the inline view.
            binding.theoryImg.isVisible = !image.isNullOrEmpty()
            if (!image.isNullOrEmpty()) {
                // Both views load the same address through Glide bound to this fragment, so the
                // requests follow the fragment's lifecycle.
                Glide.with(this).load(image).into(binding.theoryImg)
                Glide.with(this).load(image).into(binding.expandedImage)
            }
        }
    }
}
