/*
 * Drives the shop tab and the hearts-finished flow through the real UI, while seeding and reading
 * account state by calling the app's own API instances from its Kodein container. Each test starts
 * from loggedInUser(). Some tests then add 500 leaves with give500Leaves or spend hearts with
 * loseHearts before opening the screen. Row helpers scroll the RecyclerView position by position
 * because only items near the viewport have bound view holders. Taps open bottom sheets, which
 * closeSheet dismisses by their title. standIn then reads hearts, leaves and freezes back from
 * getThemes so each purchase can be checked as a Triple.
 */
package com.bratavex.shop

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.api.CheckAnswerApi
import com.bratavex.data.api.LessonsApi
import com.bratavex.data.api.ShopApi
import com.bratavex.data.api.request.task.CurrentAnswerRequest
import com.bratavex.domain.entity.GooglePurchase
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.hearts_finished.HeartsFinishedDialog
import com.bratavex.features.main.shop.EnterFreezingAmountDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.di.instance

/** The market tab, hearts and freezes for leaves, ads, billing without Play. */
class ShopTest : AppTest() {

    /**
     * Runs a suspending block to completion on the test thread, with the app's DirectDI as
     * receiver, so helpers can call suspend API methods and use their return value; the cast
     * requires the application object to implement DIAware.
     */
    private fun <T> call(block: suspend DirectDI.() -> T): T = runBlocking { (app as DIAware).direct.block() }

    /** A 500-leaves order as Play would report it, applied by the stand-in. */
    private fun give500Leaves() = call {
        // System.nanoTime() in the order id gives each call its own id, so two calls in one test
        // never send the same order; quantity is 1 and the purchase time is now.
        instance<ShopApi>().googlePurchase(GooglePurchase("order-${System.nanoTime()}", "500_leaves", 1, System.currentTimeMillis()))
    }

    /** Each wrong first answer of a freshly started lesson 101 costs a heart on the stand-in. */
    private fun loseHearts(n: Int) = call {
        // Each pass restarts lesson 101 before answering, so question 1001 is again the current
        // one when the next answer is sent.
        repeat(n) {
            instance<LessonsApi>().startLesson(101)
            instance<CheckAnswerApi>().getAnswerCurrentQuestion(101, CurrentAnswerRequest(1001, 2))
        }
    }

    /** Hearts, leaves and freezes the stand-in holds for the user. */
    private fun standIn() = call { instance<LessonsApi>().getThemes().body()!!.data }.let { Triple(it.hearts, it.leaves, it.freeze) }

    /**
     * Launches, idles 2100 ms and then blocks until the lessons destination is current; openShop
     * and the hearts-finished test both start from here.
     */
    private fun onLessons(): MainActivity {
        val activity = launch()
        idle(2100)
        activity.waitForScreen(R.id.mainLessonsFragment)
        return activity
    }

    private fun openShop(): MainActivity {
        val activity = onLessons()
        // Setting selectedItemId runs the bottom bar's own selection handling, as a tap would, so
        // the app's navigation code moves to the market.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.marketFragment
        activity.waitForScreen(R.id.shopFragment)
        // The items load after the screen appears, so without this wait shopRows could read an
        // empty list.
        waitUntil("shop items") { activity.shopRows().isNotEmpty() }
        return activity
    }

    /** Shop rows as shown, top to bottom (scrolling the list): title to button text. */
    private fun MainActivity.shopRows(): List<Pair<String, String>> = shopRowViews().map {
        it.findViewById<TextView>(R.id.title_of_shop_block).text.toString() to it.findViewById<TextView>(R.id.shop_button).text.toString()
    }

    /**
     * Scrolls to each adapter position and idles so that position's holder is laid out before it
     * is read; the !! fails the test if a holder is still not bound.
     */
    private fun MainActivity.shopRowViews(): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_shop)
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView
        }
    }

    /**
     * The full scan in shopRowViews leaves the list scrolled to its end, so the matched index is
     * scrolled back into view before its button is clicked.
     */
    private fun MainActivity.tapShopItem(@StringRes title: Int) {
        val text = getString(title)
        shopRowViews().indexOfFirst { it.findViewById<TextView>(R.id.title_of_shop_block).text == text }.let { i ->
            val list = findViewById<RecyclerView>(R.id.rv_shop)
            list.scrollToPosition(i)
            idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.shop_button).performClick()
        }
    }

    /** Waits for a sheet titled [title] and closes it with its button. */
    private fun MainActivity.closeSheet(@StringRes title: Int) {
        // Declared as a local function so every check re-queries all fragments; the sheet is
        // matched by its title text, not by class.
        fun sheet() = allFragments().firstOrNull { it.view?.findViewById<TextView>(R.id.title)?.text == getString(title) }
        waitUntil(getString(title)) { sheet() != null }
        sheet()!!.requireView().findViewById<View>(R.id.done_button).performClick()
        idle()
    }

    @Test
    fun shopListsServerPricesAndNoPaidProductWithoutPlay() {
        loggedInUser()
        val activity = openShop()
        // The list's bottom edge must not lie below its parent's height, so the whole list fits
        // inside its container.
        activity.findViewById<View>(R.id.rv_shop).let { assertTrue(it.bottom <= (it.parent as View).height) }
        // Play billing is not there, so no money product (500 leaves, unlimited hearts) is offered
        val forLeaves = { n: Int -> activity.getString(R.string.buy_for_n_leaves_action, n.toString()) }
        // Row order and prices are checked together: the leaf prices 100, 500 and 200 go through
        // the buy_for_n_leaves_action format string, and the ad row shows the watch label instead
        // of a price.
        assertEquals(
            listOf(
                activity.getString(R.string.additional_heart) to forLeaves(100),
                activity.getString(R.string.refresh_hearts) to forLeaves(500),
                activity.getString(R.string.freezing) to forLeaves(200),
                activity.getString(R.string.earn_leaves) to activity.getString(R.string.watch_action),
            ),
            activity.shopRows(),
        )
        // The premium block is hidden as well as the paid rows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.premium_block).visibility)
    }

    @Test
    fun buyingOneHeartSpendsLeaves() {
        loggedInUser()
        give500Leaves()
        loseHearts(1)
        val activity = openShop()
        activity.tapShopItem(R.string.additional_heart)
        activity.closeSheet(R.string.success_purchase_bottom_sheet_title)
        // 500 leaves minus 100 for one heart leaves 400, and the one lost heart is restored,
        // giving five; no freezes are touched.
        assertEquals(Triple(5, 400, 0), standIn())
    }

    @Test
    fun heartPurchasesAreRefusedWhenHeartsAreFullOrLeavesTooFew() {
        loggedInUser()
        val activity = openShop()
        activity.tapShopItem(R.string.additional_heart)
        // With hearts full the tap gives the max-lives sheet before any leaves are checked; the
        // user has no leaves at this point.
        activity.closeSheet(R.string.max_lives_bottom_sheet_title)

        loseHearts(1)
        activity.tapShopItem(R.string.additional_heart)
        activity.closeSheet(R.string.not_enough_leaves_bottom_sheet_title)
        // After one heart is lost the next refusal is for leaves: four hearts and zero leaves show
        // that nothing was sold.
        assertEquals(Triple(4, 0, 0), standIn())
    }

    @Test
    fun freezesAreBoughtFromTheShopItem() {
        loggedInUser()
        give500Leaves()
        val activity = openShop()

        // Enters the day count, idles so the dialog can react to the new text, then presses its
        // button; the dialog is returned so the caller can read the button label.
        fun buyFreezes(days: String): EnterFreezingAmountDialogFragment {
            activity.tapShopItem(R.string.freezing)
            waitUntil("freeze dialog") { activity.allFragments().any { it is EnterFreezingAmountDialogFragment && it.view != null } }
            val dialog = activity.allFragments().filterIsInstance<EnterFreezingAmountDialogFragment>().single()
            dialog.requireView().findViewById<TextView>(R.id.enter_days).text = days
            idle()
            dialog.requireView().findViewById<View>(R.id.button).performClick()
            return dialog
        }

        val dialog = buyFreezes("2")
        // Two days at 200 leaves each gives the 400 shown; after the purchase 500 − 400 = 100
        // leaves remain and the freezes are 2.
        assertEquals(activity.getString(R.string.buy_for_n_leaves_action, "400"), dialog.requireView().findViewById<TextView>(R.id.button).text)
        activity.closeSheet(R.string.success_purchase_bottom_sheet_title)
        assertEquals(Triple(5, 100, 2), standIn())

        // the freeze refusal comes with code 12, which for freezes means too few leaves
        buyFreezes("1")
        // One more day would cost 200 leaves against the 100 held, so the purchase is refused and
        // all three counts stay as they were.
        activity.closeSheet(R.string.not_enough_leaves_bottom_sheet_title)
        assertEquals(Triple(5, 100, 2), standIn())
    }

    @Test
    fun watchingAnAdEarnsLeaves() {
        loggedInUser()
        val activity = openShop()
        activity.tapShopItem(R.string.earn_leaves)
        // The reward is not checked right after the tap; standIn is polled until leaves reach 10,
        // each poll calling getThemes again.
        waitUntil("leaves for the ad") { standIn().second == 10 }
    }

    // ------------------------------------------------------------------ a lesson running out of hearts

    /** The nearest ancestor of the shown view with [textId] showing [text] whose id is [rowId]. */
    private fun MainActivity.rowOf(textId: Int, text: String, rowId: Int): View {
        // Matches only a shown view inside the current screen; the walk up the parents assumes
        // rowId belongs to an ancestor of that view.
        fun title() = descendants(screen!!.requireView()).firstOrNull { it.id == textId && (it as TextView).text == text && it.isShown }
        waitUntil(text) { title() != null }
        var row = title()!!
        while (row.id != rowId) row = row.parent as View
        return row
    }

    /**
     * The current question is the holder at position 0 of the question list; null while the screen
     * or that holder is absent.
     */
    private fun MainActivity.question(): View? =
        screen?.view?.findViewById<RecyclerView>(R.id.rvListQuestions)?.findViewHolderForAdapterPosition(0)?.itemView

    /** A finger tap on the answer showing [text], as the answer list's selection hears it. */
    private fun MainActivity.tapAnswer(text: String) {
        // Only children attached to the answer list are searched, so the answer must already be
        // laid out.
        val list = question()!!.findViewById<RecyclerView>(R.id.rvListAnswer)
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvCardItem).text == text }
        // left and top are in the list's coordinates, which dispatchTouchEvent on the list
        // expects; for an item at left 0 with width 300, x is 150.
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val t = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point, sent to the list rather than via
        // performClick, so the list's touch handling treats it as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
    }

    @Test
    fun heartsFinishedDialogRefillsForLeavesAndTheLessonGoesOn() {
        loggedInUser()
        give500Leaves()
        // Four hearts are lost first, so the first wrong answer in the lesson takes the last one.
        loseHearts(4)
        val activity = onLessons()
        // The theme row and then the lesson row are found by their visible titles and clicked on
        // the enclosing item view.
        activity.rowOf(R.id.title, "Hello!", R.id.container).performClick()
        activity.waitForScreen(R.id.lessonListFragment)
        activity.rowOf(R.id.themeTitle, "First words", R.id.clItem).performClick()
        activity.waitForScreen(R.id.wordCardsFragment)
        activity.click(R.id.btnExit)
        activity.waitForScreen(R.id.taskFragment)

        // the last heart goes on a wrong answer; the sheet's button then offers more hearts
        waitUntil("first question") { activity.question()?.findViewById<TextView>(R.id.tvQuestion)?.text == "How do you say «привет» in English?" }
        activity.tapAnswer("Goodbye")
        activity.click(R.id.btnNext)
        waitUntil("wrong answer sheet") { activity.allFragments().any { it.view?.findViewById<View>(R.id.exit_button)?.isShown == true } }
        // The wrong-answer sheet is the fragment that has an exit_button; its done button is
        // pressed instead, which brings up the hearts-finished dialog.
        activity.allFragments().first { it.view?.findViewById<View>(R.id.exit_button) != null }.requireView().findViewById<View>(R.id.done_button).performClick()
        waitUntil("hearts finished dialog") { activity.allFragments().any { it is HeartsFinishedDialog && it.view != null } }
        val dialog = activity.allFragments().filterIsInstance<HeartsFinishedDialog>().single().requireView()
        assertEquals("0", activity.findViewById<TextView>(R.id.likesCount).text)
        val price = activity.getString(R.string.hearts_finished_dialog_leaves_buy, 500)
        // The leaves price fills in after the dialog appears, so it is awaited rather than read at
        // once.
        waitUntil("leaves price") { dialog.findViewById<TextView>(R.id.mb_buy_for_leaves).text == price }

        // without Play the money button buys nothing
        dialog.findViewById<View>(R.id.mb_buy_for_money).performClick()
        idle(500)
        // Half a second later hearts are still zero and the 500 leaves are untouched, so the money
        // button changed no state.
        assertEquals(Triple(0, 500, 0), standIn())

        // Paying 500 leaves refills all five hearts; after the success sheet closes the lesson
        // moves on to its next question instead of leaving.
        dialog.findViewById<View>(R.id.mb_buy_for_leaves).performClick()
        activity.closeSheet(R.string.success_purchase_bottom_sheet_title)
        waitUntil("next question") { activity.question()?.findViewById<TextView>(R.id.tvQuestion)?.text == "Which of these are greetings?" }
        assertEquals("5", activity.findViewById<TextView>(R.id.likesCount).text)
        assertEquals(Triple(5, 0, 0), standIn())
        // Neither the hearts dialog nor a wrong-answer sheet may come back after the refill.
        waitUntil("no hearts dialog or wrong-answer sheet") {
            activity.allFragments().none { it is HeartsFinishedDialog || it.view?.findViewById<View>(R.id.exit_button) != null }
        }
    }
}
