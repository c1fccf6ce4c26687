/*
 * Shows a congratulations screen once the word cards are done. Its continue button opens the task
 * screen for the same lesson and starting question.
 */
package com.bratavex.features.main.word_cards

import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentCongratsBinding

class WordCardsCongratsFragment : BaseFragment<FragmentCongratsBinding>(
    FragmentCongratsBinding::inflate
){
    override var darkStatusBar: Boolean = true
    private val args by navArgs<WordCardsCongratsFragmentArgs>()

    override fun setupView() {
        with(binding){
            // The count is passed twice: once to pick the plural form and once as the number
            // written into that form. So 1 and 5 new words can get different wording.
            tvCongratsSubtitle.text =resources.getQuantityString(R.plurals.plurals_words,args.newWords,args.newWords)
            with(btnContinue){
                text = resources.getString(R.string.go_to_test)
                setOnClickListener { navigate(WordCardsCongratsFragmentDirections.actionWordCardsFragmentToTaskFragment(args.lessonId,args.lessonStartQuestion)) }
            }
        }
    }
}
