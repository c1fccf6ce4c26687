package com.bratavex.lessons

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratavex.R
import com.bratavex.data.api.LessonsApi
import com.bratavex.data.entities.Levels
import com.bratavex.data.entities.LevelsThemes
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.bottom_sheet.SingleButtonBottomSheet
import com.bratavex.features.main.lessons.common.LevelAdapter
import com.bratavex.features.main.shop.EnterFreezingAmountDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.instance

/** Themes and balances, freezes for leaves, lesson list, theory, word cards, the guest's first tap. */
class LessonsTest : LessonSteps() {

    /** The lessons tab shows the stand-in's levels, themes and the user's balances; a locked theme only explains itself. */
    @Test
    fun lessonsTabShowsThemesAndBalances() {
        val activity = userOnLessons { buy500Leaves() }
        waitUntil("balances") { activity.text(R.id.leaf) == "500" }
        assertEquals("5", activity.text(R.id.heart))
        assertEquals("0", activity.text(R.id.fire))
        assertEquals(activity.getString(R.string.buy_freezing), activity.text(R.id.amount_freezing_button))

        val pager = activity.screenView(R.id.view_pager_themes) as ViewPager2
        waitUntil("A1 themes") { textsIn(pager).containsAll(listOf("A1", "Hello!")) }
        (descendants(pager).first { it.id == R.id.rv_lessons && it.isShown } as RecyclerView).scrollToPosition(1) // the list scrolls in its page
        waitUntil("A1's second theme") { "Colours" in textsIn(pager) }

        // A2's "Food" is locked for an A1 beginner: it opens the explaining sheet and stays on the tab.
        pager.currentItem = 1
        idle(500)
        activity.tapTheme("Food")
        val sheet = activity.waitForShown<SingleButtonBottomSheet>()
        assertTrue(activity.getString(R.string.themes_dialog_title) in textsIn(sheet.requireView()))
        assertEquals(R.id.mainLessonsFragment, activity.nav.currentDestination?.id)
    }

    /** A level without themes gets no page: the pages hold the other levels in order. */
    @Test
    fun levelsWithoutThemesGetNoPage() {
        val activity = userOnLessons()
        val pager = activity.screenView(R.id.view_pager_themes) as ViewPager2
        waitUntil("A1 themes") { "Hello!" in textsIn(pager) }
        val theme = LevelsThemes(1, "Hello!", "", 0, 1, isPassed = false, isAvailable = true)
        (pager.adapter as LevelAdapter).setupItems(listOf(Levels("A1", true, listOf(theme)), Levels("A2", false, emptyList()), Levels("B1", false, listOf(theme))))
        pager.currentItem = 1
        waitUntil("B1's page") { "B1" in textsIn(pager) }
    }

    /** No freezes can't be bought; two cost twice the stand-in's price in leaves; more than the leaves allow is refused. */
    @Test
    fun buyingFreezesSpendsLeavesAndTooManyAreRefused() {
        val activity = userOnLessons { buy500Leaves() }
        waitUntil("leaves") { activity.text(R.id.leaf) == "500" }

        activity.click(R.id.amount_freezing_button)
        val dialog = activity.waitForShown<EnterFreezingAmountDialogFragment>()
        val days = dialog.requireView().findViewById<EditText>(R.id.enter_days)
        val buy = dialog.requireView().findViewById<TextView>(R.id.button)
        days.setText("0")
        idle(100)
        assertFalse(buy.isEnabled)
        days.setText("2")
        idle(100)
        assertTrue(buy.text.toString(), buy.text.contains("400"))
        buy.performClick()

        val done = activity.waitForShown<SingleButtonBottomSheet>()
        assertEquals(activity.getString(R.string.success_purchase_bottom_sheet_title), textsIn(done.requireView()).first { it.isNotEmpty() })
        waitUntil("leaves after buying") { activity.text(R.id.leaf) == "100" }
        assertTrue(activity.text(R.id.amount_freezing_button).contains("2"))
        done.requireView().findViewById<View>(R.id.done_button).performClick()
        idle(100)

        // 100 leaves left: one more freeze (200) is refused and nothing is spent.
        activity.click(R.id.amount_freezing_button)
        val again = activity.waitForShown<EnterFreezingAmountDialogFragment>()
        again.requireView().findViewById<EditText>(R.id.enter_days).setText("1")
        idle(100)
        again.requireView().findViewById<TextView>(R.id.button).performClick()
        waitUntil("refusal") {
            activity.shown<SingleButtonBottomSheet>()?.let {
                activity.getString(R.string.not_enough_leaves_bottom_sheet_title) in textsIn(it.requireView())
            } == true
        }
        idle(500)
        assertEquals("100", activity.text(R.id.leaf))
    }

    /** A theme opens its lesson list; its theory card reads the theory, marks it read on the server, congratulates, and leads back to the list. */
    @Test
    fun themeOpensLessonListAndTheoryLeadsBackToIt() {
        val activity = userOnLessons()
        activity.tapTheme("Hello!")
        activity.waitForScreen(R.id.lessonListFragment)
        waitUntil("lessons") { activity.shownLessons().containsAll(listOf("First words", "Nice to meet you")) }

        activity.findAnywhere(R.id.goToTheoryBtn)!!.performClick()
        activity.waitForScreen(R.id.theoryFragment)
        waitUntil("theory text") { activity.text(R.id.theoryText).startsWith("Greetings") }
        waitUntil("picture loaded, Continue on screen") {
            activity.findViewById<ImageView>(R.id.theoryImg).drawable != null &&
                activity.findViewById<View>(R.id.btn_continue).getGlobalVisibleRect(Rect())
        }

        activity.click(R.id.btn_continue)
        activity.waitForScreen(R.id.theoryCongratsFragment)
        assertEquals(activity.getString(R.string.you_learned_theory), activity.text(R.id.tvCongratsSubtitle))
        waitUntil("theory read on the server") { runBlocking { di.instance<LessonsApi>().getThemeLessons(1).body()!!.data.isTheoryPassed } }
        activity.click(R.id.btnContinue)
        activity.waitForScreen(R.id.lessonListFragment)
        waitUntil("lessons again") { activity.shownLessons().contains("First words") }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.mainLessonsFragment)
    }

    /**
     * Starting a lesson with cards opens the word cards; a tap flips a card, a swipe right keeps the word,
     * a swipe left skips it; at the end only the kept words are in the dictionary and the first task follows.
     */
    @Test
    fun wordCardsKeepSwipedWordsThenTheFirstTaskFollows() {
        val activity = userOnLessons()
        activity.tapTheme("Hello!")
        activity.tapLesson("First words")
        activity.waitForScreen(R.id.wordCardsFragment)
        waitUntil("first card") { activity.text(R.id.tvWordCard) == "hello" }

        val card = activity.screenView(R.id.motionLayoutWordCards)
        touchTap(card)
        waitUntil("flipped") { activity.text(R.id.tvWordCard) == "привет" }
        touchTap(card)
        waitUntil("flipped back") { activity.text(R.id.tvWordCard) == "hello" }

        swipe(card, card.width * 0.8f) // keep "hello"
        waitUntil("second card") { activity.text(R.id.tvWordCard) == "goodbye" }
        swipe(card, -card.width * 0.8f) // skip "goodbye"
        waitUntil("third card") { activity.text(R.id.tvWordCard) == "thank you" }
        swipe(card, card.width * 0.8f) // keep "thank you"
        waitUntil("fourth card") { activity.text(R.id.tvWordCard) == "please" }
        swipe(card, -card.width * 0.8f) // skip "please"

        activity.waitForScreen(R.id.wordCardsCongratsFragment)
        assertEquals(listOf("hello", "thank you"), dictionaryWords())
        activity.click(R.id.btnContinue)
        activity.waitForScreen(R.id.taskFragment)
        waitUntil("first task") { "How do you say «привет» in English?" in textsIn(activity.question()) }
    }

    /** A guest's first tap on a lesson offers to log in or register (register leads to the mail screen); the next tap starts the lesson. */
    @Test
    fun guestsFirstLessonTapOffersRegistration() {
        val activity = guestOnLessons()
        activity.tapTheme("Hello!")
        activity.tapLesson("First words")
        val sheet = activity.waitForShown<MainInfoBottomSheet>()
        assertTrue(activity.getString(R.string.time_to_login) in textsIn(sheet.requireView()))
        idle(500)
        assertEquals(R.id.lessonListFragment, activity.nav.currentDestination?.id)

        sheet.requireView().findViewById<View>(R.id.btn_exit).performClick()
        activity.waitForScreen(R.id.enterMailFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.tapLesson("First words")
        activity.waitForScreen(R.id.wordCardsFragment)
    }
}
