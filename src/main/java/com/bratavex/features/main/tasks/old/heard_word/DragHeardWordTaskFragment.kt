/*
 * Hosts the word drag task. setupView builds a ChipDragHelperImpl over the binding's question and
 * answer ChipGroups and fills it with a fixed list of names. The check button asks the helper for
 * a result and shows the right-answer or wrong-answer bottom sheet. Two more buttons speak a fixed
 * phrase at normal and slow speed through the text-to-speech helper.
 */
package com.bratavex.features.main.tasks.old.heard_word

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.utills.TextToSpeechDelegate
import com.bratavex.core.library.utills.TextToSpeechHelper
import com.bratavex.databinding.FragmentDragHeardWordTaskBinding
import com.bratavex.features.main.bottom_sheet.IAnswerParentListener
import com.bratavex.features.main.bottom_sheet.RightAnswerBottomSheet
import com.bratavex.features.main.bottom_sheet.WrongAnswerBottomSheet

class DragHeardWordTaskFragment :
    BaseFragment<FragmentDragHeardWordTaskBinding>(FragmentDragHeardWordTaskBinding::inflate),
    IAnswerParentListener {

    /**
     * The backing field is nullable so the helper, which holds view references, can be dropped in
     * onDestroyView. The getter throws if it is read before setupView or after that point.
     */
    private var _chipDragHelper: IChipDragHelper? = null
    private val chipDragHelper: IChipDragHelper
        get() = _chipDragHelper!!

    private val textToSpeech: TextToSpeechHelper by lazy {
        TextToSpeechDelegate()
    }

    /**
     * Each name becomes a chip tagged with its index, "0" through "13".
     */
    private val entriesList = arrayOf(
        "Рыжик", "Барсик", "Мурзик", "Мурка", "Васька", "Полосатик",
        "Матроскин", "Лизка", "Томосина", "Бегемот", "Чеширский", "Дивуар",
        "Тигра", "Лаура"
    )

    override fun setupView() {
        val context = requireContext()
        textToSpeech.init(context)
        setupDragAndDrop()
    }

    override fun setupObservers() {
        super.setupObservers()
        // The observer is attached to the fragment lifecycle, not the view lifecycle, so it
        // follows the fragment as a whole.
        lifecycle.addObserver(textToSpeech.getLifecycleObserver())
    }

    override fun setupListeners() {
        binding.checkButton.setOnClickListener {
            checkAnswer()
        }

        binding.playWordButton.setOnClickListener {
            val translation =
                "used with others (or sometimes alone) to form a sentence and typically shown with a space on eith"
            textToSpeech.playWord(translation)
        }

        binding.playWordSlowButton.setOnClickListener {
            val translation =
                "used with others (or sometimes alone) to form a sentence and typically shown with a space on eith"
            textToSpeech.playWordSlow(translation)
        }
    }

    override fun rightAnswerClicked() {
    }

    override fun wrongAnswerClicked() {
    }

    private fun checkAnswer() {
        val isChipsInCorrectPlaces = chipDragHelper.checkAnswer()
        if (isChipsInCorrectPlaces) {
            val rightAnswerBottomSheet = RightAnswerBottomSheet.newInstance()
            rightAnswerBottomSheet.show(childFragmentManager)
        } else {
            val wrongAnswerBottomSheet = WrongAnswerBottomSheet.newInstance()
            wrongAnswerBottomSheet.show(childFragmentManager)
        }
    }

    private fun setupDragAndDrop() {
        val questionContainer = binding.questionContainer
        val answerContainer = binding.answerContainer
        _chipDragHelper = ChipDragHelperImpl(questionContainer, answerContainer)
        chipDragHelper.setupChips(entriesList.toList())
        // This must follow setupChips, because listeners are attached only to chips already in the
        // question group.
        chipDragHelper.setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _chipDragHelper = null
    }
}
