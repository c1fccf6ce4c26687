/*
 * Plays lessons through the UI on top of the LessonSteps helpers and checks answer sheets, the
 * hearts counter, result screens and speech-engine shutdown. Progress needed before a test, such
 * as lessons already played or answers given wrong, is set up with playByApi inside the
 * userOnLessons block. Every test then enters through tapTheme and tapLesson. startLesson in this
 * file also leaves the word cards. answerRight answers and waits for the right-answer sheet, so it
 * fails if a wrong-answer sheet appears instead. Tests end by asserting the screen reached and its
 * point, leaf and right-answer texts.
 */
package com.bratavex.tasks

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bratavex.R
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.bottom_sheet.FourLivesBottomSheet
import com.bratavex.features.main.bottom_sheet.RightAnswerBottomSheet
import com.bratavex.features.main.bottom_sheet.WrongAnswerBottomSheet
import com.bratavex.features.main.hearts_finished.HeartsFinishedDialog
import com.bratavex.features.main.tasks.TaskViewModel
import com.bratavex.lessons.LessonSteps
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Lesson tasks, the answer sheets and hearts, the results, the final test and the daily goal. */
class TasksTest : LessonSteps() {

    /**
     * Leaving the cards by "Exit" keeps all their words; lesson 101 (single, plural, pairs, images, audio)
     * answered right throughout ends passed with the stand-in's points, and Continue leads back to the lesson list.
     */
    @Test
    fun rightAnswersThroughoutEndOnThePassedScreen() {
        val activity = startLesson(userOnLessons(), "First words")
        assertEquals(listOf("hello", "goodbye", "thank you", "please"), dictionaryWords())
        activity.answer("Hello")
        activity.waitForShown<RightAnswerBottomSheet>().requireView().findViewById<View>(R.id.done_button).performClick()
        // Read right after done is clicked and before any idle, to catch the gap before the next
        // question arrives; ViewModelProvider with the current screen as owner returns the
        // TaskViewModel already stored for that fragment.
        assertTrue("loading while the next question comes", ViewModelProvider(activity.screen!!)[TaskViewModel::class.java].loading.value)
        activity.answerRight("Hello", "Hi", "Good morning")
        // Pair answers are passed as "word=translation" strings.
        activity.answerRight("hello=привет", "goodbye=до свидания", "thank you=спасибо", "please=пожалуйста")
        waitUntil("pictures and options on screen") {
            val q = activity.question()
            // The image question's picture loads after the question appears, so the drawable, a
            // nonzero height and a visible answer list are all required before answering.
            q.findViewById<ImageView>(R.id.iv_second)?.let { it.drawable != null && it.height > 0 } == true &&
                q.findViewById<View>(R.id.rvListAnswer).getGlobalVisibleRect(Rect())
        }
        activity.answerRight("red")
        activity.answerRight("Good morning")

        activity.waitForScreen(R.id.passedTaskCongratsFragment)
        // Whitespace is stripped, so any spacing between the sign and the number does not affect
        // the comparison.
        assertEquals("+55", activity.text(R.id.tvPointsValue).filterNot { it.isWhitespace() })
        assertEquals("+5", activity.text(R.id.tvLeafValue).filterNot { it.isWhitespace() })
        assertTrue(activity.text(R.id.tvRightAnswers), activity.text(R.id.tvRightAnswers).contains("5"))
        // The audio question created a TextToSpeech; by the result screen the last instance must
        // have been shut down.
        assertTrue("the audio question's speech engine is released", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
        activity.click(R.id.mbContinue)
        activity.waitForScreen(R.id.lessonListFragment)
    }

    /** A wrong answer shows the right one and costs a heart (the four-hearts note once); too many end not passed. */
    @Test
    fun wrongAnswersCostHeartsAndTooManyEndNotPassed() {
        val activity = startLesson(userOnLessons(), "First words")
        activity.answer("Thanks")
        val sheet = activity.waitForShown<WrongAnswerBottomSheet>()
        assertEquals("Hello", sheet.requireView().findViewById<TextView>(R.id.answer).text.toString())
        // Idles so the answer list can redraw before the picked card's stroke colour is read.
        idle()
        val picked = itemWithText(activity.question().findViewById(R.id.rvListAnswer), "Thanks") as MaterialCardView
        assertEquals("the wrong pick is drawn red", activity.getColor(R.color.main_red), picked.strokeColor)
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        // The four-lives sheet comes after the first heart is lost, on top of the wrong-answer
        // sheet being closed.
        activity.waitForShown<FourLivesBottomSheet>().requireView().findViewById<View>(R.id.done_button).performClick()
        waitUntil("one heart fewer") { activity.text(R.id.likesCount) == "4" }

        activity.answerRight("Hello", "Hi", "Good morning")
        activity.answerRight("hello=привет", "goodbye=до свидания", "thank you=спасибо", "please=пожалуйста")
        activity.answer("blue")
        activity.waitForShown<WrongAnswerBottomSheet>().requireView().findViewById<View>(R.id.done_button).performClick()
        waitUntil("two hearts fewer") { activity.text(R.id.likesCount) == "3" }
        // At three hearts the four-lives sheet is not shown again.
        assertTrue(activity.shown<FourLivesBottomSheet>() == null)
        activity.answerRight("Good morning")

        activity.waitForScreen(R.id.notPassedTaskCongratsFragment)
        // Two of the five answers were wrong ("Thanks" and "blue"), leaving the three right ones
        // that the text must contain.
        assertTrue(activity.text(R.id.tvRightAnswers), activity.text(R.id.tvRightAnswers).contains("3"))
    }

    /** With the theme's lessons passed, its final test runs question by question and ends on the result. */
    @Test
    fun finalTestEndsOnItsResult() {
        val activity = userOnLessons { playByApi(101); playByApi(102) }
        activity.tapTheme("Hello!")
        activity.tapLesson("Theme test")
        activity.waitForScreen(R.id.finalTestFragment)
        // answer alone is used here, without waiting for or closing a sheet after each question as
        // answerRight does.
        for (right in listOf("Thank you", "Goodbye", "meet")) activity.answer(right)

        activity.waitForScreen(R.id.passedTaskCongratsFragment)
        assertTrue(activity.text(R.id.tvRightAnswers), activity.text(R.id.tvRightAnswers).contains("3"))
        assertEquals("+35", activity.text(R.id.tvPointsValue).filterNot { it.isWhitespace() })
    }

    /**
     * Lesson 102 (listen, translate, translate-image, single) passed crosses the day's goal
     * (150 points; 110 earned before), so the goal screen follows the result, then the lesson list.
     */
    @Test
    fun reachingTheDailyGoalShowsItsScreen() {
        val activity = startLesson(userOnLessons { playByApi(101); playByApi(101) }, "Nice to meet you")
        activity.answerRight("nice to meet you")
        activity.answerRight("до свидания")
        activity.answerRight("green")
        activity.answerRight("How")

        activity.waitForScreen(R.id.passedTaskCongratsFragment)
        // The listen question is the first one of this lesson, and its speech engine must be shut
        // down by the result screen.
        assertTrue("the listen question's speech engine is released", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
        activity.click(R.id.mbContinue)
        activity.waitForScreen(R.id.dailyGoalAchievedFragment)
        assertEquals("+155", activity.text(R.id.tvPointsValue).filterNot { it.isWhitespace() })
        assertEquals("+50", activity.text(R.id.tvLeavesValue).filterNot { it.isWhitespace() })
        activity.click(R.id.mbContinue)
        activity.waitForScreen(R.id.lessonListFragment)
    }

    /** Losing the last heart offers to buy hearts or leave; with no hearts a lesson does not start. */
    @Test
    fun withoutHeartsTheLessonStopsAndDoesNotStartAgain() {
        // The four answers given wrong in advance cost four hearts, so the first wrong answer in
        // the UI takes the last one.
        val activity = startLesson(userOnLessons { playByApi(101, wrong = setOf(1001, 1002, 1003, 1004)) }, "First words")
        activity.answer("Goodbye")
        val sheet = activity.waitForShown<WrongAnswerBottomSheet>()
        // The exit view is held on to and clicked only after done, once the hearts-finished dialog
        // is up.
        val exit = sheet.requireView().findViewById<View>(R.id.exit_button)
        assertEquals(View.VISIBLE, exit.visibility)
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        activity.waitForShown<HeartsFinishedDialog>()
        assertEquals("0", activity.text(R.id.likesCount))

        exit.performClick()
        activity.waitForScreen(R.id.mainLessonsFragment)
        activity.tapTheme("Hello!")
        activity.tapLesson("First words")
        activity.waitForShown<HeartsFinishedDialog>()
        // Waits half a second, then checks that the app stayed on the lesson list and did not move
        // to the task screen.
        idle(500)
        assertEquals(R.id.lessonListFragment, activity.nav.currentDestination?.id)
    }

    /** Opens theme "Hello!", starts [lesson] and leaves its word cards by "Exit" (which saves them all). */
    private fun startLesson(activity: MainActivity, lesson: String): MainActivity {
        activity.tapTheme("Hello!")
        activity.tapLesson(lesson)
        activity.waitForScreen(R.id.wordCardsFragment)
        activity.click(R.id.btnExit)
        activity.waitForScreen(R.id.taskFragment)
        return activity
    }

    /**
     * Waiting for the right-answer sheet makes a wrong answer fail by timeout; the 100 ms idle
     * lets the next question come in before the following call.
     */
    private fun MainActivity.answerRight(vararg answers: String) {
        answer(*answers)
        val sheet = waitForShown<RightAnswerBottomSheet>()
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        idle(100)
    }
}
