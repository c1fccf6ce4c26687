package com.bratavex.dictionary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.api.DictionaryApi
import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.all_in_one.dictionary.DeleteWordDialog
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetScrollBarView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The dictionary in the "all in one" tab: browse, search, alphabet bar, speech, delete, errors. */
class DictionaryTest : AppTest() {

    private var errorServer: HttpServer? = null

    @After
    fun stopErrorServer() {
        errorServer?.stop(0)
    }

    /** Cards of the stand-in's first lessons: 1 hello, 2 goodbye, 3 thank you, 4 please, 6 good morning. */
    private fun addWords(vararg cardIds: Int) = runBlocking {
        (app as DIAware).direct.instance<AddToDictionaryUseCase>()(cardIds.toList())
    }

    private fun storedWordIds(): List<Int> = runBlocking {
        (app as DIAware).direct.instance<DictionaryApi>().getDictionary().body()!!.data.map { it.id }
    }

    private fun openAllInOne(activity: MainActivity = launch()): MainActivity {
        idle(2100)
        activity.waitForScreen(R.id.mainLessonsFragment)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.allInOneFragment
        activity.waitForScreen(R.id.allInOneFragment2)
        return activity
    }

    private fun MainActivity.openDictionary(): RecyclerView {
        click(R.id.start_button)
        waitForScreen(R.id.dictionaryFragment)
        return findViewById(R.id.recycler)
    }

    /** The rows as the list shows them (a header shows its letter, a word row its word), top to bottom. */
    private fun RecyclerView.rows(): List<String> {
        val count = adapter!!.itemCount
        val rows = (0 until count).map { i ->
            scrollToPosition(i)
            idle()
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            (row.findViewById<TextView>(R.id.alphabetCharHeader) ?: row.findViewById(R.id.word)).text.toString()
        }
        scrollToPosition(0)
        idle()
        return rows
    }

    private fun RecyclerView.rowOf(word: String): View {
        val i = rows().indexOf(word)
        scrollToPosition(i)
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.waitForRows(expected: List<String>) =
        waitUntil("rows $expected") { adapter!!.itemCount == expected.size && rows() == expected }

    private fun MainActivity.barViews(): List<TextView> {
        val bar = findViewById<AlphabetScrollBarView>(R.id.alphabetScrollBar)
        return (0 until bar.childCount).map { bar.getChildAt(it) as TextView }
    }

    /** The bar's slots top to bottom; the last child is its own hint view. */
    private fun MainActivity.barLetters() = barViews().map { it.text.toString() }

    private fun MainActivity.letterOnBar(letter: String) = barViews().first { it.text == letter }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Drags the row leftwards across the list as a finger would, drawing the list between moves. */
    private fun RecyclerView.swipeLeft(row: View) {
        val canvas = Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
        val y = row.top + row.height / 2f
        val x = width - 10f
        touch(this, MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..10) {
            touch(this, MotionEvent.ACTION_MOVE, x - step * 30f, y)
            draw(canvas)
        }
        touch(this, MotionEvent.ACTION_UP, x - 300f, y)
        idle(500)
        draw(canvas)
    }

    @Test
    fun wordsAreGroupedByLetter_searchFilters_barJumpsWithHint_andTapSpeaks() {
        loggedInUser()
        addWords(1, 2, 3, 4, 6)
        val activity = openAllInOne()
        val list = activity.openDictionary()

        val all = listOf("G", "Good morning", "Goodbye", "H", "Hello", "P", "Please", "T", "Thank you")
        list.waitForRows(all)

        // the bar shows the list's letters and a dot for the others
        assertEquals(26 - 4, activity.barLetters().count { it == "." })
        assertEquals(listOf("G", "H", "P", "T"), activity.barLetters().filter { it != "." }.dropLast(1))

        // touching a letter jumps to its group and MainActivity shows the letter as a hint for a second
        touch(activity.letterOnBar("T"), MotionEvent.ACTION_DOWN, 1f, 1f)
        idle()
        val layoutManager = list.layoutManager as LinearLayoutManager
        assertTrue(layoutManager.findFirstVisibleItemPosition() > 0)
        assertNotNull(list.findViewHolderForAdapterPosition(all.indexOf("T")))
        val hint = activity.findViewById<TextView>(R.id.alphabet_scroll_bar_hint)
        assertEquals("T", hint.text.toString())
        assertEquals(View.VISIBLE, hint.visibility)
        idle(1100)
        assertEquals(View.GONE, hint.visibility)

        // tapping a word's play button speaks that word
        list.rowOf("Hello").findViewById<View>(R.id.btnNormalSpeech).performClick()
        assertEquals("Hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // search is local, case-insensitive, and matches the word or its translation
        val search = activity.findViewById<TextView>(R.id.search)
        search.text = "GOOD"
        list.waitForRows(listOf("G", "Good morning", "Goodbye"))
        search.text = "спасибо"
        list.waitForRows(listOf("T", "Thank you"))
        search.text = ""
        list.waitForRows(all)
    }

    @Test
    fun swipedWordIsDeletedOnlyWhenConfirmed() {
        loggedInUser()
        addWords(1, 2, 4)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = openAllInOne(controller.get())
        val list = activity.openDictionary()
        list.waitForRows(listOf("G", "Goodbye", "H", "Hello", "P", "Please"))
        val dictionary = activity.screen!!

        fun swipeAndTapDelete(word: String): DeleteWordDialog {
            val row = list.rowOf(word)
            val delete = row.findViewById<View>(R.id.frame_delete)
            list.swipeLeft(row)
            // the swipe opens the row by the width of its delete frame
            assertTrue(row.scrollX > 0)
            assertEquals(delete.width, row.scrollX)
            delete.performClick()
            idle()
            return dictionary.childFragmentManager.fragments.filterIsInstance<DeleteWordDialog>().single()
        }

        // cancel keeps the word
        swipeAndTapDelete("Hello").requireView().findViewById<View>(R.id.cancel_btn).performClick()
        idle()
        assertTrue(dictionary.childFragmentManager.fragments.none { it is DeleteWordDialog })
        assertEquals(setOf(1, 2, 4), storedWordIds().toSet())

        // delete removes it on the server and the list reloads without it
        swipeAndTapDelete("Hello").requireView().findViewById<View>(R.id.delete_btn).performClick()
        list.waitForRows(listOf("G", "Goodbye", "P", "Please"))
        assertEquals(setOf(2, 4), storedWordIds().toSet())

        // rotated while asking: the rebuilt dialog has no word to delete and closes
        swipeAndTapDelete("Goodbye")
        controller.recreate()
        controller.get().waitForScreen(R.id.dictionaryFragment)
        idle()
        assertTrue(controller.get().allFragments().none { it is DeleteWordDialog })
        assertEquals(setOf(2, 4), storedWordIds().toSet())
    }

    @Test
    fun serverErrorIsShown() {
        loggedInUser()
        addWords(1)
        val activity = openAllInOne()

        // from now on the server refuses every request
        val port = backend.port()
        backend.stop()
        errorServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(403, -1); exchange.close() }
            start()
        }

        val list = activity.openDictionary()
        waitUntil("error snackbar") {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "Forbidden"
        }
        assertEquals(0, list.adapter!!.itemCount)
        assertNull(activity.findViewById<View>(R.id.alphabetCharHeader))
    }
}
