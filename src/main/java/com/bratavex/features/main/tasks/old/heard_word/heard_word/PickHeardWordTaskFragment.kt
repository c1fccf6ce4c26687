/*
 * Runs a listening task: the user hears a word, picks an item in a list and checks it, then sees a
 * right- or wrong-answer bottom sheet. setupView initialises the text-to-speech helper with the
 * context and attaches the adapter to the recycler. setupObservers ties that same helper to the
 * fragment lifecycle through its observer, and setupListeners wires the check and playback
 * buttons. The adapter holds the selection that the check button reads.
 */
package com.bratavex.features.main.tasks.old.heard_word.heard_word

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.utills.TextToSpeechDelegate
import com.bratavex.core.library.utills.TextToSpeechHelper
import com.bratavex.databinding.FragmentPickHeardWordTaskBinding
import com.bratavex.features.main.bottom_sheet.IAnswerParentListener
import com.bratavex.features.main.bottom_sheet.RightAnswerBottomSheet
import com.bratavex.features.main.bottom_sheet.WrongAnswerBottomSheet
import com.bratavex.features.main.tasks.old.heard_word.DragHeardWordAdapter

class PickHeardWordTaskFragment :
    BaseFragment<FragmentPickHeardWordTaskBinding>(FragmentPickHeardWordTaskBinding::inflate), IAnswerParentListener {

    /**
     * Lazy, so one helper is built on first use and shared by the init call, the lifecycle
     * observer and both play buttons.
     */
    private val textToSpeech: TextToSpeechHelper by lazy { TextToSpeechDelegate() }
    private val adapter: DragHeardWordAdapter by lazy { DragHeardWordAdapter() }

    private fun setupList() {
        binding.tasksRecycler.adapter = adapter
    }

    override fun rightAnswerClicked() {

    }

    override fun wrongAnswerClicked() {
    }

    override fun setupView() {

        textToSpeech.init(requireContext())

        setupList()
    }

    override fun setupObservers() {
        super.setupObservers()
        lifecycle.addObserver(textToSpeech.getLifecycleObserver())
    }

    override fun setupListeners() {

        // Pressing check with nothing selected does nothing. Otherwise the adapter checks first
        // and selectedItem is read again afterwards, so an isCorrect that is false or null shows
        // the wrong-answer sheet.
        binding.checkButton.setOnClickListener {
            //check if the user has selected an item
            if(adapter.selectedItem != null){
                //check their answer
                adapter.checkAnswers()

                //after checking their answer show the appropriate bottom sheet
                if (adapter.selectedItem?.isCorrect == true) {
                    val newFragment = RightAnswerBottomSheet.newInstance()
                    newFragment.show(childFragmentManager)
                } else {
                    val newFragment = WrongAnswerBottomSheet.newInstance()
                    newFragment.show(childFragmentManager)
                }
            }
        }

        // Both play buttons speak the same fixed text; only the speed differs.
        binding.playWordButton.setOnClickListener {
            textToSpeech.playWord("Cat")
        }

        binding.playWordSlowButton.setOnClickListener {
            textToSpeech.playWordSlow("Cat")
        }
    }
}
