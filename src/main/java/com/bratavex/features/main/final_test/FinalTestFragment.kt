/*
 * Runs a final lesson test: each question fills one snapped page of a horizontal list, and a
 * progress bar tracks the answers. The lesson id and start data go to the view model in onCreate,
 * before any view exists. Picking an answer enables Next and stores it through setAnswers. Next
 * asks the view model to check it, and observed view-model streams redraw the list and progress. A
 * pass or fail result picks which result screen to open.
 */
package com.bratavex.features.main.final_test

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.layoutManagers.ChangeScrollStateLayoutManager
import com.bratavex.core.base.presentation.viewState.State
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.databinding.FragmentFinalTestBinding
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import org.kodein.di.android.x.viewmodel.viewModel

class FinalTestFragment :
    BaseFragment<FragmentFinalTestBinding>(FragmentFinalTestBinding::inflate), IDialogParentListener {
    private val viewModel: FinalTestViewModel by viewModel()

    private val navArgs: FinalTestFragmentArgs by navArgs()

    private lateinit var questionsAdapter: FinalTestTaskAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run in onCreate, so the view model has the lesson data before setupObservers
        // attaches its observers.
        viewModel.saveLessonId(navArgs.lessonId)
        viewModel.saveFirstLessonData(navArgs.lessonStartQuestion)
    }

    override fun setupView() {
        with(binding) {
            rvListQuestions.run {
                questionsAdapter = FinalTestTaskAdapter(
                    onClickSingleType = ::setAnswerSingleType
                )
                adapter = questionsAdapter
                // The snap helper stops scrolling on exactly one question, so a single page shows
                // at a time.
                PagerSnapHelper().attachToRecyclerView(this)
                layoutManager = ChangeScrollStateLayoutManager(context)
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            btnNext.setOnClickListener {
                viewModel.checkCurrentAnswer()
                // A click only comes while the button is enabled, so this toggle turns it off.
                // setAnswerSingleType turns it back on when the next answer is selected.
                it.isEnabled = !it.isEnabled
            }
            // The close icon opens a confirmation sheet. This fragment is its listener, so the
            // sheet's buttons come back to secondaryButtonClicked and primaryButtonClicked.
            blockProgressBar.mtvClose.setOnClickListener {
                MainInfoBottomSheet.newInstance(
                    titleText = getString(R.string.bottom_sheet_exam_title),
                    messageText = getString(R.string.bottom_sheet_exam_message),
                    primaryButtonText = getString(R.string.bottom_sheet_exam_primary_btn),
                    secondaryButtonText = getString(R.string.bottom_sheet_exam_secondary_btn),
                    iconId = R.drawable.ic_billy_cry
                ).show(childFragmentManager)
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.run {
            // Content fills the adapter. Empty and Error only show an alert and leave the list as
            // it was.
            DisposableObserverImpl(viewLifecycleOwner, questionItem) { state ->
                when (state) {
                    is State.Content -> onSuccess(state)
                    is State.Empty -> showOkAlert("Пустой список?", "Что-то пошло не так")
                    is State.Error -> showOkAlert(
                        "Ошибка",
                        "Что-то пошло не так, повторите попытку"
                    )
                }
            }
            DisposableObserverImpl(viewLifecycleOwner, loading) {
                showModalProgress = it
            }

            DisposableObserverImpl(viewLifecycleOwner, questionTotalCount) {
                initProgressBar(it)
            }

            DisposableObserverImpl(viewLifecycleOwner, questionCounter) {
                changeProgressBar(it)
            }

            // The first value of the pair picks the passed or not-passed screen. The second value
            // is passed to either one unchanged.
            DisposableObserverImpl(viewLifecycleOwner, lessonSuccessModel) { success ->
                if (success.first) {
                    navigate(
                        FinalTestFragmentDirections.actionFinalTestFragmentToPassedTaskCongratsFragment(
                            success.second
                        )
                    )
                } else {
                    navigate(
                        FinalTestFragmentDirections.actionFinalTestFragmentToNotPassedTaskCongratsFragment(
                            success.second
                        )
                    )
                }
            }
        }
    }

    /**
     * submitList hands the new question list to the adapter.
     */
    private fun onSuccess(item: State.Content<List<LessonQuestion>>){
        with(binding){
            rvListQuestions.run {
                questionsAdapter.submitList(item.data)
                adapter = questionsAdapter
            }
        }
    }

    private fun changeProgressBar(counter: Int) {
        with(binding.blockProgressBar) {
            progressValueCurrent.text = counter.toString()
            progressBar.progress = counter
            // The counter labels stay hidden until the first counter value arrives.
            progressValue.visibility = View.VISIBLE
            progressValueCurrent.visibility = View.VISIBLE
        }
    }

    private fun initProgressBar(totalCount: Int) {
        with(binding.blockProgressBar) {
            progressBar.max = totalCount
            // The current counter is read again here, so progress survives when the total arrives
            // after the counter. For example, a total of 10 with counter 3 gives max 10 and
            // progress 3.
            progressBar.progress = viewModel.questionCounter.value
            progressValue.text = totalCount.toString()
        }
    }

    /**
     * The answer is stored even when isSelected is false. In that case Next just stays disabled.
     */
    fun setAnswerSingleType(isSelected: Boolean, answer: Int) {
        binding.btnNext.isEnabled = isSelected
        viewModel.setAnswers(answer)
    }
    override fun secondaryButtonClicked() {
        findNavController().navigateUp()
    }

    /**
     * The primary button does nothing in this fragment.
     */
    override fun primaryButtonClicked() {}
}
