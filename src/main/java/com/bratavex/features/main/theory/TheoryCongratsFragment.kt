/*
 * Shows a congratulations screen after theory. It replaces the subtitle and button texts with
 * string resources and, on a button click, navigates to the lesson list. That navigation reuses
 * the themeId and titleTheme this fragment received as navigation arguments.
 */
package com.bratavex.features.main.theory

import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentCongratsBinding

class TheoryCongratsFragment :
    BaseFragment<FragmentCongratsBinding>(FragmentCongratsBinding::inflate) {

    override var darkStatusBar: Boolean = true
    /**
     * The navArgs delegate reads the arguments lazily from the fragment's arguments Bundle on
     * first access. A missing required key therefore throws only when the button is clicked.
     */
    private val navArgs by navArgs<TheoryCongratsFragmentArgs>()

    override fun setupListeners() {
        binding.tvCongratsSubtitle.text = getString(R.string.you_learned_theory)
        binding.btnContinue.text = binding.btnContinue.resources.getString(R.string.go_to_education)
        binding.btnContinue.setOnClickListener {
            // titleTheme is passed on under the name title, which the next destination expects.
            navigate(
                TheoryCongratsFragmentDirections.actionTheoryCongratsFragmentToLessonListFragment(
                    themeId = navArgs.themeId,
                    title = navArgs.titleTheme
                )
            )
        }
    }
}
