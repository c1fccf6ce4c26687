/*
 * Shows a wrong-answer sheet that cannot be cancelled, lists the correct answer lines and branches
 * on whether hearts have run out. With hearts left, done dismisses the sheet and notifies an
 * IAnswerParentListener parent. With none, done posts a "buyHearts" result to the activity's
 * fragment manager and keeps the sheet open, and an exit button returns to mainLessonsFragment.
 * close lets other code dismiss the sheet.
 */
package com.bratavex.features.main.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseBottomSheetFragment
import com.bratavex.databinding.BottomSheetWrongAnswerBinding

class WrongAnswerBottomSheet : BaseBottomSheetFragment<BottomSheetWrongAnswerBinding>(BottomSheetWrongAnswerBinding::inflate) {

    /**
     * Read once, on first use. It is null only when there are no arguments; a missing flag reads
     * as false.
     */
    private val isHeartsFinished by lazy {
        arguments?.getBoolean(IS_HEARTS_FINISHED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getStringArrayList(ANSWER)?.let {
            // Each answer string goes on its own line. For example, ["a", "b"] shows as two lines.
            binding.answer.text = it.joinToString("\n")
        }

        binding.exitButton.apply {
            visibility = if (isHeartsFinished == true) View.VISIBLE else View.GONE
            setOnClickListener {
                // inclusive = false keeps mainLessonsFragment and pops everything above it.
                findNavController().popBackStack(R.id.mainLessonsFragment, false)
            }
        }

        binding.doneButton.setOnClickListener {
            // With no arguments the flag is null, and the click does nothing.
            isHeartsFinished?.let { isFinished ->
                if (isFinished) {
                    requireActivity().supportFragmentManager.setFragmentResult("buyHearts", bundleOf(IS_SHOW to true))
                } else {
                    dismiss()
                    (parentFragment as? IAnswerParentListener)?.wrongAnswerClicked()
                }
            }
        }
    }

    fun close() {
        dismiss()
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetNoShadow

    companion object {
        const val IS_SHOW = "IS_SHOW"
        private const val ANSWER = "ANSWER"
        private const val IS_HEARTS_FINISHED = "HEARTS_FINISH"

        fun newInstance(answer: ArrayList<String>? = null, isHeartsFinished: Boolean = false): WrongAnswerBottomSheet {
            return WrongAnswerBottomSheet().apply {
                arguments = bundleOf(ANSWER to answer, IS_HEARTS_FINISHED to isHeartsFinished)
            }
        }
    }
}
