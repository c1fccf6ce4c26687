/*
 * Fills a single-button bottom sheet with the volume warning title and message, an icon, and an
 * Understood button that only dismisses the sheet. newInstance takes no arguments, so every copy
 * shows the same fixed texts.
 */
package com.bratavex.features.main.word_cards

import android.os.Bundle
import android.view.View
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetSingleButtonBinding

/**
 * Shown instead of speaking a word while the media volume is zero.
 */
class WordCardsBottomSheet :
    BaseBottomSheetFragment<BottomSheetSingleButtonBinding>(BottomSheetSingleButtonBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = getString(R.string.word_cards_volume_title)
            message.text = getString(R.string.word_cards_volume_message)
            doneButton.text = getString(R.string.understood)
            mainIcon.setImageResource(R.drawable.ic_billy_thinking)
            doneButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * Returning a style from getTheme sets the theme the sheet's dialog is created with; this one
     * is named for a transparent background.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheet

    companion object {
        fun newInstance() = WordCardsBottomSheet()
    }
}
