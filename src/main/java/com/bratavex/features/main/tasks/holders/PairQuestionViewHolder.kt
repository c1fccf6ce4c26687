/*
 * Drives a matching task where the user pairs one of four items in a left list with one of four in
 * a right grid, building up to four id pairs. bind splits the question's answers into the two
 * lists and clears the stored pairs only when a different question arrives. The two adapters send
 * taps to onFirstQuestionClick and onSecondQuestionClick. Once both sides hold a selection, the
 * pair is stored in answers and both items are blocked, while tapping an item that is already
 * paired undoes its pair. Undoing reports the pairs through onClickPairType with false, filling
 * the fourth pair reports them with true, and setCorrectAnswers later marks the pairs that match.
 */
package com.bratavex.features.main.tasks.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratavex.core.base.presentation.decorators.GridSpacingItemDecoration
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.PairAnswer
import com.bratavex.databinding.FragmentTaskPairTypeBinding
import com.bratavex.features.main.tasks.adapters.CallbackForPairTypes
import com.bratavex.features.main.tasks.adapters.FirstQuestionPairsAdapter
import com.bratavex.features.main.tasks.adapters.SecondQuestionPairsAdapter

class PairQuestionViewHolder(
    private val binding: FragmentTaskPairTypeBinding,
    override val onClickPairType: (isTaskFinished: Boolean, pairAnswersId: List<List<Int>>) -> Unit
) : QuestionViewHolder(binding.root), CallbackForPairTypes {

    /**
     * An answer slot of 0 means empty and a selection of -1 means nothing is chosen; the list
     * indices cut the eight answers into two halves of four.
     */
    companion object {
        private const val SPAN_COUNT = 2
        private const val GRID_HORIZONTAL_SPACING = 32
        private const val GRID_VERTICAL_SPACING = 48
        private const val OPTION_SELECTION_DEFAULT_VALUE = -1
        private const val ANSWER_DEFAULT_VALUE = 0
        private const val ANSWER_LIST_START_INDEX = 0
        private const val ANSWER_LIST_SECOND_INDEX = 2
        private const val ANSWER_LIST_MID_INDEX = 4
        private const val ANSWER_LIST_LAST_INDEX = 8
        private const val ANSWER_FINAL_VALUE = 3

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (isTaskFinished: Boolean, pairAnswersId: List<List<Int>>) -> Unit
        ): PairQuestionViewHolder {
            val itemBinding = FragmentTaskPairTypeBinding.inflate(inflater, parent, attachToRoot)
            return PairQuestionViewHolder(itemBinding, onClick)
        }
    }

    /**
     * Four rows of [left id, right id], one per possible pair, where a row of zeros is free. Rows
     * are sorted by their first id in descending order, so rows whose first id is above 0 sit
     * ahead of empty ones.
     */
    private val answers = Array(4) { arrayOf(ANSWER_DEFAULT_VALUE, ANSWER_DEFAULT_VALUE) }
    private var firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
    private var secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
    /**
     * True only while both sides hold a pending selection.
     */
    private var mIsSelectedItems = false

    var firstListAnswers: List<PairAnswer> = emptyList()
    var secondListAnswers: List<PairAnswer> = emptyList()

    /**
     * Each adapter is created once per holder and reused on every bind, so flags set on its items
     * carry over.
     */
    private val firstQuestionPairsAdapter by lazy { FirstQuestionPairsAdapter(::onFirstQuestionClick) }
    private val secondQuestionPairsAdapter by lazy { SecondQuestionPairsAdapter(::onSecondQuestionClick) }

    override fun bind(item: LessonQuestion) {
        (item as? LessonQuestion.PairQuestion)?.apply { bind(this) }
    }

    private fun bind(item: LessonQuestion.PairQuestion) {

        // The pairs are reset only when the first four answers differ from the ones shown, so
        // rebinding the same question keeps the user's progress.
        if (item.answers.subList(ANSWER_LIST_START_INDEX, ANSWER_LIST_MID_INDEX) != firstListAnswers) {
            answers.forEach { it.fill(ANSWER_DEFAULT_VALUE) }
            firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
            secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
            mIsSelectedItems = false
        }

        // The question must hold at least eight answers, or subList throws
        // IndexOutOfBoundsException.
        firstListAnswers = item.answers.subList(ANSWER_LIST_START_INDEX, ANSWER_LIST_MID_INDEX)

        secondListAnswers = item.answers.subList(ANSWER_LIST_MID_INDEX, ANSWER_LIST_LAST_INDEX)

        binding.rvFirstQuestionsList.adapter = firstQuestionPairsAdapter.apply {
            submitList(firstListAnswers)
        }

        // Holders are reused, so the spacing decoration is added only once; adding it on every
        // bind would stack the spacing.
        if (binding.rvSecondQuestionsList.itemDecorationCount == 0) {
            binding.rvSecondQuestionsList.addItemDecoration(
                GridSpacingItemDecoration(SPAN_COUNT, GRID_HORIZONTAL_SPACING, GRID_VERTICAL_SPACING)
            )
        }

        binding.rvSecondQuestionsList.adapter = secondQuestionPairsAdapter.apply {
            submitList(secondListAnswers)
        }
    }

    internal fun onFirstQuestionClick(item: PairAnswer) {

        firstSelectedQuestion = item.id
        mIsSelectedItems = (firstSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE) and
                (secondSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE)

        // The cancel check uses the tapped id, so tapping either half of a stored pair undoes the
        // whole pair.
        if (isCancelAnswer(item)) {

            // The tapped id is the left half here, so the partner found in its row is passed as
            // the right id.
            findPairId(firstSelectedQuestion)?.let { cancelListAnswersParams(firstSelectedQuestion, it) }
            cancelAnswersPair(item)
            return
        }

        if (mIsSelectedItems) {
            selectedQuestions()
            updateView()
        }
    }

    internal fun onSecondQuestionClick(item: PairAnswer) {

        secondSelectedQuestion = item.id
        mIsSelectedItems = (firstSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE) and
                (secondSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE)

        if (isCancelAnswer(item)) {

            // Here the tapped id is the right half, so the partner becomes the left id.
            findPairId(secondSelectedQuestion)?.let { cancelListAnswersParams(it, secondSelectedQuestion) }
            cancelAnswersPair(item)
            return
        }

        if (mIsSelectedItems) {
            selectedQuestions()
            updateView()
        }
    }

    /**
     * Clears the row holding the id, re-sorts the rows and reports the remaining pairs with false.
     * For example, [[3,7],[1,5],[0,0],[0,0]] with id 7 becomes [[1,5],[0,0],[0,0],[0,0]].
     */
    private fun cancelAnswersPair(pairAnswer: PairAnswer) {

        val row = answers.firstOrNull { it.contains(pairAnswer.id) }

        answers.forEach {
            if (row != null && it.contentEquals(row)) {
                it[0] = ANSWER_DEFAULT_VALUE
                it[1] = ANSWER_DEFAULT_VALUE
            }
        }

        updateView()

        if (answers.size > 1) answers.sortByDescending { it[0] }

        firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
        secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE

        onClickPairType(false, answers.map { it.toList() })
    }

    private fun cancelListAnswersParams(firstPair: Int, secondPair: Int) {

        firstListAnswers.forEach {
            if (it.id == firstPair) {
                it.isSelected = false
                it.isBlocked = false
                it.isCorrect = null
            }
        }

        secondListAnswers.forEach {
            if (it.id == secondPair) {
                it.isSelected = false
                it.isBlocked = false
                it.isCorrect = null
            }
        }
    }

    private fun isCancelAnswer(selectedItem: PairAnswer): Boolean {
        // A row counts only if it contains the id and is not all zeros.
        return answers.any { it.contains(selectedItem.id) && it.any { id -> id != ANSWER_DEFAULT_VALUE } }
    }

    /**
     * Returns the other id in the pair, for example 7 for item 3 in row [3,7], or null when the id
     * is in no row.
     */
    private fun findPairId(item: Int): Int? =
        answers
            .firstOrNull { it.contains(item) }
            ?.firstOrNull { it != item }

    /**
     * Blocks both chosen items, writes them into the first free row and clears the pending
     * selection. Once the fourth row is filled, it reports the pairs with true.
     */
    private fun selectedQuestions() {

        if (mIsSelectedItems) {

            firstListAnswers.forEach {
                if (it.id == firstSelectedQuestion) {
                    it.isBlocked = true
                }
            }
            secondListAnswers.forEach {
                if (it.id == secondSelectedQuestion) {
                    it.isBlocked = true
                }
            }

            val currentAnswerIndex = getCurrentAnswerIndex()
            answers[currentAnswerIndex][0] = firstSelectedQuestion
            answers[currentAnswerIndex][1] = secondSelectedQuestion

            firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
            secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE

            if (isFullSelectedQuestions()) {
                onClickPairType(true, answers.map { it.toList() })
            }
        }
    }

    /**
     * This check also sorts answers, so after the sort, a non-zero first id in the last row means
     * all four rows are filled.
     */
    private fun isFullSelectedQuestions(): Boolean {
        if (answers.size > 1) answers.sortByDescending { it[0] }
        return answers[ANSWER_FINAL_VALUE][0] != ANSWER_DEFAULT_VALUE
    }

    private fun getCurrentAnswerIndex(): Int {
        // If no row holds a 0, the pair is written to row 0.
        val index = answers.indexOfFirst { it.contains(ANSWER_DEFAULT_VALUE) }
        return if (index == -1) ANSWER_DEFAULT_VALUE else index
    }

    /**
     * Setting the adapter again makes the RecyclerView rebind its visible rows, so changed item
     * flags are shown.
     */
    private fun updateView() {
        binding.rvFirstQuestionsList.adapter = firstQuestionPairsAdapter
        binding.rvSecondQuestionsList.adapter = secondQuestionPairsAdapter
    }

    /**
     * A null argument leaves both lists unmarked.
     */
    fun setCorrectAnswers(correctPairAnswersId: List<List<Int>>?) {
        if (correctPairAnswersId != null) {
            val result = checkAnswers(correctPairAnswersId)
            firstQuestionPairsAdapter.setCorrectAnswers(result?.first)
            secondQuestionPairsAdapter.setCorrectAnswers(result?.second)
        }
    }

    /**
     * Each stored pair is compared with each correct pair as a set, so order does not matter. For
     * example, the stored pairs [[3,7],[1,5],[0,0],[0,0]] checked against the correct pairs
     * [[7,3],[2,5]] give ([3],[7]). An empty correct list gives two empty lists, and no match
     * gives null.
     */
    private fun checkAnswers(
        correctAnswers: List<List<Int>>
    ): Pair<List<Int>, List<Int>>? {
        if (correctAnswers.isEmpty()) return Pair(emptyList(), emptyList())

        val firstResult = mutableListOf<Int>()
        val secondResult = mutableListOf<Int>()
        answers.forEach { userAnswer ->
            if (correctAnswers.any { it.toSet() == userAnswer.toSet() }) {
                firstResult.add(userAnswer.firstOrNull() ?: OPTION_SELECTION_DEFAULT_VALUE)
                secondResult.add(userAnswer.lastOrNull() ?: OPTION_SELECTION_DEFAULT_VALUE)
            }
        }

        return if (firstResult.isEmpty() && secondResult.isEmpty()) {
            null
        } else {
            Pair(firstResult, secondResult)
        }
    }
}
