/*
 * Drives a matching question in which eight answer options are split into two columns of four, and
 * the user links one option from each column into a pair. Taps from the two column adapters set
 * two pending selections. Once both are set, the two options are blocked and their ids go into the
 * first empty row of a four-row pairs table. Tapping an option that is already paired instead
 * unblocks both partners, clears that row and reports the table with a false flag. When all four
 * rows are filled, the table is reported through onClickPairType with a true flag.
 */
package com.bratavex.features.main.exam_level.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratavex.core.base.presentation.decorators.GridSpacingItemDecoration
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.entities.PairAnswer
import com.bratavex.databinding.FragmentTaskPairTypeBinding
import com.bratavex.features.main.exam_level.common.CallbackForPairTypes
import com.bratavex.features.main.exam_level.common.adapters.FirstQuestionPairsAdapter
import com.bratavex.features.main.exam_level.common.adapters.SecondQuestionPairsAdapter

class PairQuestionViewHolder(
    private val binding: FragmentTaskPairTypeBinding,
    override val onClickPairType: (Boolean, List<List<Int>>) -> Unit,
) : QuestionViewHolder(binding.root), CallbackForPairTypes {

    /**
     * True only while both a first-column and a second-column option are pending; it is recomputed
     * on every tap.
     */
    private var mIsSelectedItems: Boolean = false

    var firstListAnswers: List<PairAnswer> = emptyList()
    var secondListAnswers: List<PairAnswer> = emptyList()

    private val firstQuestionPairsAdapter: FirstQuestionPairsAdapter by lazy {
        FirstQuestionPairsAdapter(onClick = ::onFirstQuestionClick)
    }

    private val secondQuestionPairsAdapter : SecondQuestionPairsAdapter by lazy {
        SecondQuestionPairsAdapter(onClick = ::onSecondQuestionClick)
    }

    /**
     * Holds the id of the pending option, or -1 when nothing is pending on that side.
     */
    private var firstSelectedQuestion: Int = OPTION_SELECTION_DEFAULT_VALUE

    private var secondSelectedQuestion: Int = OPTION_SELECTION_DEFAULT_VALUE

    // Selected pairs as [first id, second id]; a zero entry marks an unfilled slot
    private val answers: Array<Array<Int>> = Array(
        ANSWER_LIST_MID_INDEX,
    ) {
        Array(
            ANSWER_LIST_SECOND_INDEX,
        ) {
            ANSWER_DEFAULT_VALUE
        }
    }

    override fun bind(item: ExamQuestion) {
        if (item is ExamQuestion.PairQuestion) {
            bind(item)
        }
    }

    /**
     * The holder is reused across questions, so the table, the pending selections and the flag are
     * cleared before the new lists are shown.
     */
    private fun bind(item: ExamQuestion.PairQuestion) {
        answers.forEach { it.fill(ANSWER_DEFAULT_VALUE) }
        firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
        secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
        mIsSelectedItems = false
        // Options 0 to 3 fill the first column and options 4 to 7 fill the second; subList throws
        // if the question has fewer than eight answers.
        firstListAnswers = item.answers.subList(
            ANSWER_LIST_START_INDEX,
            ANSWER_LIST_MID_INDEX,
        )
        secondListAnswers = item.answers.subList(
            ANSWER_LIST_MID_INDEX,
            ANSWER_LIST_LAST_INDEX,
        )

        binding.rvFirstQuestionsList.apply {
            firstQuestionPairsAdapter.submitList(firstListAnswers)
            adapter = firstQuestionPairsAdapter
        }

        binding.rvSecondQuestionsList.apply {
            secondQuestionPairsAdapter.submitList(secondListAnswers)
            adapter = secondQuestionPairsAdapter
        }

        // This runs again on each rebind, so the spacing decoration is added only once to avoid
        // stacking the gaps.
        if (binding.rvSecondQuestionsList.itemDecorationCount == 0) {
            binding.rvSecondQuestionsList.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = SPAN_COUNT,
                    horizontalSpacing = GRID_HORIZONTAL_SPACING,
                    verticalSpacing = GRID_VERTICAL_SPACING,
                ),
            )
        }
    }

    private fun onFirstQuestionClick(item: PairAnswer) {
        firstSelectedQuestion = item.id
        mIsSelectedItems =
            (firstSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE
                && secondSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE)

        // Cancelling is checked first, so tapping a paired option removes its pair even when the
        // other side has a pending selection.
        when {
            isCancelAnswer(item) -> {
                // findPairId returns the partner id from the same row, which here is the
                // second-column id expected by cancelListAnswersParams.
                val pairId = findPairId(firstSelectedQuestion)
                pairId?.let {
                    cancelListAnswersParams(firstSelectedQuestion, it)
                }
                cancelAnswersPair(item)

            }
            mIsSelectedItems -> {
                selectedQuestions()
                updateView()
            }
        }
    }

    private fun onSecondQuestionClick(item: PairAnswer) {
        secondSelectedQuestion = item.id
        mIsSelectedItems =
            (firstSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE
                && secondSelectedQuestion != OPTION_SELECTION_DEFAULT_VALUE)

        when {
            isCancelAnswer(item) -> {
                // Here the partner is the first-column id, so the argument order is swapped
                // compared with onFirstQuestionClick.
                val pairId = findPairId(secondSelectedQuestion)
                pairId?.let {
                    cancelListAnswersParams(it, secondSelectedQuestion)
                }
                cancelAnswersPair(item)

            }
            mIsSelectedItems -> {
                selectedQuestions()
                updateView()
            }
        }
    }

    /**
     * This zeroes every row equal to the first row that holds the tapped id, then redraws the
     * lists and clears both pending selections. The callback gets a copy of the table, so the
     * receiver cannot change the rows.
     */
    private fun cancelAnswersPair(pairAnswer: PairAnswer) {
        val answer = answers.firstOrNull { it.contains(pairAnswer.id) }
        for (i in answers.indices) {
            if (answer != null && answers[i].contentEquals(answer)) {
                answers[i][0] = 0
                answers[i][1] = 0
            }
        }
        updateView()
        // Keeps filled pairs ahead of empty slots
        answers.sortByDescending { a -> a.count { it != 0 } }
        firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
        secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE

        val res = answers.toList()
        val newList = res.map {
            it.toList()
        }

        onClickPairType(false, newList)
    }

    /**
     * This clears the selection, blocking and correctness flags on the matching option in each
     * column, so it can be picked again.
     */
    private fun cancelListAnswersParams(firstPair: Int, secondPair: Int) {
        firstListAnswers.forEach {
            if (it.id == firstPair) {
                it.isSelected = false
                it.isBlocked = false
                it.isCorrect = null
                return@forEach
            }
        }

        secondListAnswers.forEach {
            if (it.id == secondPair) {
                it.isSelected = false
                it.isBlocked = false
                it.isCorrect = null
                return@forEach
            }
        }
    }

    /**
     * True when the tapped id already sits in a row that has a non-zero entry, that is, in a
     * recorded pair.
     */
    private fun isCancelAnswer(selectedItem: PairAnswer) : Boolean {
        return answers.any {
            it.contains(selectedItem.id) && it.any { a -> a != ANSWER_DEFAULT_VALUE }
        }
    }

    /**
     * This returns the first entry in the first row holding the id that differs from the id, or
     * null if no row holds it.
     */
    private fun findPairId(item: Int): Int? {
        val pairAnswer = answers.find {
                it.contains(item)
            }
        pairAnswer?.let {
            it.forEach { a ->
                if (a != item) {
                    return a
                }
            }
        }
        return null
    }

    /**
     * Example: with first 11 pending, a tap on second 25 blocks both options, writes [11, 25] into
     * the first empty row and resets the pending ids to -1.
     */
    private fun selectedQuestions() {
        if (mIsSelectedItems) {
            firstListAnswers.forEach {
                if (it.id == firstSelectedQuestion) {
                    it.isBlocked = true
                    return@forEach
                }
            }
            secondListAnswers.forEach {
                if (it.id == secondSelectedQuestion) {
                    it.isBlocked = true
                    return@forEach
                }
            }

            val currentAnswerIndex = getCurrentAnswerIndex()

            answers[currentAnswerIndex][0] = firstSelectedQuestion
            answers[currentAnswerIndex][1] = secondSelectedQuestion

            firstSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE
            secondSelectedQuestion = OPTION_SELECTION_DEFAULT_VALUE

            // The completion callback fires only once the last row is filled; adding a partial
            // pair reports nothing.
            if (isFullSelectedQuestions()) {
                val res = answers.toList()
                val newList = res.map {
                    it.toList()
                }
                onClickPairType(true, newList)
            }
        }
    }

    /**
     * Sorting by the count of non-zero entries moves filled rows to the front. For example,
     * [[0,0],[11,25],[0,0],[0,0]] becomes [[11,25],[0,0],[0,0],[0,0]], and row 3 stays empty.
     */
    private fun isFullSelectedQuestions(): Boolean {
        answers.sortByDescending { a -> a.count { it != 0 } }
        // After sorting, a filled last slot means every pair is chosen
        return answers[ANSWER_FINAL_VALUE][0] != 0
    }

    /**
     * This returns the first row that still holds a zero. It falls back to row 0 when every row is
     * full, so that row gets overwritten.
     */
    private fun getCurrentAnswerIndex(): Int {
        for (i in answers.indices) {
            if (answers[i].contains(ANSWER_DEFAULT_VALUE)) {
                return i
            }
        }
        return 0
    }

    /**
     * The option flags are changed in place on the same objects, so the adapters are attached
     * again to make each RecyclerView bind its rows anew.
     */
    private fun updateView() {
        binding.rvFirstQuestionsList.adapter = firstQuestionPairsAdapter
        binding.rvSecondQuestionsList.adapter = secondQuestionPairsAdapter
    }

    companion object {
        private const val SPAN_COUNT = 2
        private const val GRID_HORIZONTAL_SPACING = 32
        private const val GRID_VERTICAL_SPACING = 48
        /**
         * -1 marks "no pending selection" and is kept apart from the 0 that marks an empty table
         * entry.
         */
        private const val OPTION_SELECTION_DEFAULT_VALUE = -1
        private const val ANSWER_DEFAULT_VALUE = 0
        /**
         * This is the index of the last of the four table rows.
         */
        private const val ANSWER_FINAL_VALUE = 3
        private const val ANSWER_LIST_START_INDEX = 0
        /**
         * This value is both the column split point and the number of table rows.
         */
        private const val ANSWER_LIST_MID_INDEX = 4
        private const val ANSWER_LIST_LAST_INDEX = 8
        /**
         * This is the number of entries per row: one first-column id and one second-column id.
         */
        private const val ANSWER_LIST_SECOND_INDEX = 2

        /**
         * This inflates the task layout and wraps it with the callback that receives the
         * completion flag and the pairs table.
         */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup? = null,
            attachToRoot: Boolean = false,
            onClick: (Boolean, List<List<Int>>) -> Unit,
        ): PairQuestionViewHolder {
            val binding = FragmentTaskPairTypeBinding.inflate(inflater, parent, attachToRoot)
            return PairQuestionViewHolder(binding, onClick)
        }
    }
}
