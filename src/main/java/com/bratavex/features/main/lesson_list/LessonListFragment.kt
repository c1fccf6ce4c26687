/*
 * Shows the lessons of one theme as two ViewPager2 pages, completed and uncompleted, with a
 * progress block, and starts the chosen lesson. onStart asks the view model for the profile, the
 * theme's lessons and the logged-out click flag, and the lessons observer then rebuilds the pager
 * and the progress block. A lesson click runs navigateToTest, then startLesson, and the result
 * arrives in lessonQuestionState. That leads to the hearts dialog, the final test, or a word-cards
 * check whose result navigateToContent turns into a screen change. selectedLessonId is set before
 * startLesson and read by those later observers.
 */
package com.bratavex.features.main.lesson_list

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.callback.LessonListCallback
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.WordEntityList
import com.bratavex.databinding.FragmentLessonListBinding
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.IErrorLeavesParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.bottom_sheet.ThemesBottomSheetDialog
import com.bratavex.features.main.hearts_finished.HeartsFinishedDialog
import com.bratavex.features.main.lesson_list.common.LessonListViewPagerAdapter
import com.bratavex.features.main.lesson_list.common.LessonResult
import com.bratavex.features.main.lesson_list.navigator.OnButtonClickListener
import kotlinx.coroutines.flow.filterNotNull
import org.kodein.di.android.x.viewmodel.viewModel

class LessonListFragment :
    BaseFragment<FragmentLessonListBinding>(FragmentLessonListBinding::inflate),
    LessonListCallback,
    OnButtonClickListener,
    IDialogParentListener,
    IErrorLeavesParentListener {
    
    companion object {
        /**
         * Page index that the pager scrolls to. With two pages listed as completed then
         * uncompleted, index 1 is the uncompleted page.
         */
        private const val END_POSITION = 1
        /**
         * Threshold for pbLessonList.progress: at 64 the goal hat shows, and at 65 or more the
         * party hat shows instead.
         */
        private const val PROGRESS_GOAL = 65
        private const val EMPTY_LESSONS_SIZE = 0
    }

    private lateinit var lessonListViewPagerAdapter: LessonListViewPagerAdapter

    private val navArgs: LessonListFragmentArgs by navArgs()

    private val viewModel: LessonListViewModel by viewModel()

    /**
     * Zero means no lesson is chosen, and navigateToContent ignores word cards while it stays
     * zero.
     */
    private var selectedLessonId = 0


    /**
     * Both lists are cleared and refilled on each lessons emission, and the adapter is given these
     * same list instances.
     */
    private val uncompletedLessons: MutableList<LessonResult> = mutableListOf()
    private val completedLessons: MutableList<LessonResult> = mutableListOf()


    /**
     * The requests are repeated on every start, so returning from a lesson reloads the lessons and
     * their passed state.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getProfile()
        viewModel.getLessons(navArgs.themeId)
        viewModel.checkLessonClickedByLoggedOutUser()
    }

    override fun onPause() {
        super.onPause()

        viewModel.resetLessonInfo()
    }

    override fun setupView() {
        binding.titleToolBar.title = navArgs.title
    }

    override fun setupListeners() {
        binding.titleToolBar.setNavigationOnClickListener {
            navController.popBackStack()
        }
    }


    override fun setupObservers() {
        super.setupObservers()

        DisposableObserverImpl(viewLifecycleOwner, viewModel.lessons) {
            // position is the lesson's index in the received list, found with indexOf, so each
            // lookup scans the list from its start.
            val lessonResults = it.data.lessons.map { lessonResult ->
                LessonResult(
                    id = lessonResult.id,
                    name = lessonResult.name,
                    description = lessonResult.description,
                    isPassed = lessonResult.isPassed,
                    answers = lessonResult.answered,
                    questions = lessonResult.questions,
                    isFinal = lessonResult.isFinal,
                    isAvailable = lessonResult.isAvailable,
                    position = it.data.lessons.indexOf(lessonResult)
                )
            }

            setupViewPager(
                lessons = lessonResults,
                isTheoryPassed = it.data.isTheoryPassed,
            )

            // Must run after setupViewPager, because it reads completedLessons, which that call
            // refills.
            setupProgressBar(lessonResults)

            showModalProgress = false
        }

        // Only non-null states are handled, so a null value triggers no dialog or navigation.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.lessonQuestionState.filterNotNull()) {
            when (it) {
                is LessonQuestion.EmptyQuestion -> {
                    // Reset comes before the hearts dialog, so the spent question state is not
                    // handled again.
                    viewModel.resetLessonInfo()
                    HeartsFinishedDialog.newInstance().show(childFragmentManager)
                }
                is LessonQuestion.FinalQuestion -> navigate(
                    LessonListFragmentDirections.actionLessonListFragmentToFinalTestFragment(
                        lessonId = selectedLessonId,
                        lessonStartQuestion = viewModel.lessonQuestionState.value
                    )
                )
                else -> viewModel.checkWordCardsAvailable(selectedLessonId)
            }
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.wordCardsState) {
            navigateToContent(it)
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.isLoading) {
            showModalProgress = it
        }
    }

    private fun setupViewPager(
        lessons: List<LessonResult>,
        isTheoryPassed: Boolean,
    ): ViewPager2 {
        uncompletedLessons.clear()
        uncompletedLessons.addAll(lessons.filter {
            !it.isPassed
        });      
        completedLessons.clear()
        completedLessons.addAll(lessons.filter {
            it.isPassed
        })
        // isCongratulating means no lesson is passed but the theory is, and isEmpty means every
        // lesson is passed while the theory is not. The adapter receives both flags.
        val isCongratulating = completedLessons.size == EMPTY_LESSONS_SIZE && isTheoryPassed
        val isEmpty = uncompletedLessons.size == EMPTY_LESSONS_SIZE && !isTheoryPassed
        // Example: with no passed lessons and theory not passed, isCongratulating is false, so a
        // single uncompleted page is submitted. If the theory is passed, both pages are submitted,
        // with an empty completed list.
        lessonListViewPagerAdapter = LessonListViewPagerAdapter(
            callback = this,
            isPassed = isTheoryPassed,
            clickListener = this,
            isOnlyTheoryPassed = isCongratulating,
            isOnlyTheoryNotPassed = isEmpty
        )
        // Only one page is shown when one of the groups is empty and has no placeholder page
        if (completedLessons.size == EMPTY_LESSONS_SIZE && !isCongratulating) lessonListViewPagerAdapter.submitList(
            listOf(uncompletedLessons) 
        )
        else if (uncompletedLessons.size == EMPTY_LESSONS_SIZE && !isEmpty) lessonListViewPagerAdapter.submitList(
            listOf(completedLessons)
        ) 
        else lessonListViewPagerAdapter.submitList(listOf(completedLessons, uncompletedLessons)); 
        return binding.vpLessons.apply {
            // Open the uncompleted lessons page once the pager is laid out
            doOnPreDraw {
                binding.vpLessons.setCurrentItem(END_POSITION, true); 
            }
            // A new adapter is created and attached on every lessons emission, replacing the
            // previous one.
            adapter = lessonListViewPagerAdapter; 
        }
    }

    private fun setupProgressBar(lessons: List<LessonResult>) {
        binding.blockProgressBar.apply {
            // With an empty lesson list, the block's visibility is left as it was.
            if (lessons.isNotEmpty()) {
                // setupProgress's Boolean result decides the confetti. The hat checks then read
                // pbLessonList.progress as it stands after that call.
                ivConfetti.isVisible = this@LessonListFragment.viewModel.setupProgress(
                    binding = binding.blockProgressBar,
                    completedLessonsSize = completedLessons.size,
                    lessonsSize = lessons.size
                ); ivPartyHatGoal.isVisible = pbLessonList.progress < PROGRESS_GOAL
                ivPartyHat.isVisible = pbLessonList.progress >= PROGRESS_GOAL
                clMain.isVisible = true
            }
        }
    }

    override fun onClickWrongLesson() {
        ThemesBottomSheetDialog.newInstance(
            titleText = getString(R.string.lesson_dialog_title),
            messageText = getString(R.string.lesson_dialog_info),
            buttonText = getString(R.string.understood),
            iconId = R.drawable.ic_billy_cry
        ).show(childFragmentManager)
    }

    override fun navigateToTest(lessonId: Int) {
        // Both values may be null. Because the check compares with false, an unknown state falls
        // to the else branch and starts the lesson.
        val isUserLoggedIn = viewModel.isUserLoggedIn.value
        val isLessonClickedByLoggedOutUser = viewModel.isLessonClickedByLoggedOutUser.value

        // A logged-out user is offered to log in on the first lesson click only
        if (isUserLoggedIn == false && isLessonClickedByLoggedOutUser == false) {
            MainInfoBottomSheet.newInstance(
                titleText = context?.resources?.getString(R.string.time_to_login),
                messageText = context?.resources?.getString(R.string.during_learning),
                primaryButtonText = context?.resources?.getString(R.string.login_profile),
                secondaryButtonText = context?.resources?.getString(R.string.register),
                iconId = R.drawable.ic_billy_success_face,
            ).show(childFragmentManager)

            // The flag is set after the first prompt, so the next click by a logged-out user
            // starts the lesson.
            viewModel.setLessonClickedByLoggedOutUser(true)
        } else {
            // Stored before startLesson so the question and word-cards observers build directions
            // for this lesson.
            selectedLessonId = lessonId
            viewModel.startLesson(selectedLessonId)
        }
    }

    private fun navigateToContent(
        wordCards: WordEntityList
    ) {
        // Guards against a wordCardsState emission arriving before any lesson was chosen in this
        // fragment.
        if (selectedLessonId != 0) {
            val direction =
                if (wordCards.items.isNotEmpty()) {
                    LessonListFragmentDirections.actionLessonListFragmentToWordCardsFragment(
                        lessonId = selectedLessonId,
                        wordsList = wordCards,
                        lessonStartQuestion = viewModel.lessonQuestionState.value
                    )
                } else {
                    LessonListFragmentDirections.actionLessonListFragmentToTaskFragment(
                        lessonId = selectedLessonId,
                        lessonStartQuestion = viewModel.lessonQuestionState.value
                    )
                }
            navigate(direction)
        }
    }

    /**
     * The theory button opens theory for the same theme id and title this list was opened with.
     */
    override fun onButtonClickListener() {
        navigate(
            LessonListFragmentDirections.actionNavigateToTheoryFragment(
                themeId = navArgs.themeId,
                titleTheme = navArgs.title
            )
        )
    }

    /**
     * The dialog's primary button leads to the login screen.
     */
    override fun primaryButtonClicked() {
        findNavController().navigate(LessonListFragmentDirections.actionLessonListFragmentToAuthFragment())
    }

    override fun secondaryButtonClicked() {
        // The register button opens the mail entry screen as step 1 of 5 of its progress
        // indicator.
        findNavController().navigate(
            LessonListFragmentDirections.actionLessonListFragmentToEnterMailFragment(
                currentProgress = 1,
                maxProgress = 5,
            )
        )
    }

    override fun clickToShop() {
        // Opens the shop through a global action, not one local to this screen.
        findNavController().navigate(LessonListFragmentDirections.actionGlobalShopFragment())
    }
}
