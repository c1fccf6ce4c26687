package com.bratavex.lessons

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratavex.AppTest
import com.bratavex.R
import com.bratavex.data.api.CheckAnswerApi
import com.bratavex.data.api.DictionaryApi
import com.bratavex.data.api.LessonsApi
import com.bratavex.data.api.ShopApi
import com.bratavex.data.api.request.task.CurrentAnswerEnteredRequest
import com.bratavex.data.api.request.task.CurrentAnswerPairRequest
import com.bratavex.data.api.request.task.CurrentAnswerPluralRequest
import com.bratavex.data.api.request.task.CurrentAnswerRequest
import com.bratavex.data.preferences.SharedManager
import com.bratavex.domain.entity.GooglePurchase
import com.bratavex.features.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.junit.Rule
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** Steps shared by the lesson and task tests: reaching the lessons tab, finding what is shown, tapping and swiping. */
abstract class LessonSteps : AppTest() {

    val di get() = (app as DIAware).direct

    private var lastActivity: MainActivity? = null

    /** On a failure, prints where the app stood: the destination, the fragments and the texts shown. */
    @get:Rule
    val whereItStood = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) {
            val a = lastActivity ?: return
            println("FAILED ${description.methodName} at ${a.nav.currentDestination?.label}")
            for (f in a.allFragments()) {
                println("  ${f.javaClass.simpleName} added=${f.isAdded} removing=${f.isRemoving} " +
                    (f.view?.let { v -> textsIn(v).filter { it.isNotBlank() }.joinToString(" | ") } ?: ""))
            }
        }
    }

    /** A registered user on the lessons tab; [prepare] runs once the account exists, before the app starts. */
    fun userOnLessons(prepare: () -> Unit = {}): MainActivity {
        loggedInUser()
        prepare()
        val activity = launch().also { lastActivity = it }
        idle(2100)
        activity.waitForScreen(R.id.mainLessonsFragment)
        return activity
    }

    /** A guest reaches the lessons tab: LoginOrRegister → start → skip the goal → first time → skip → later. */
    fun guestOnLessons(): MainActivity {
        di.instance<SharedManager>().setUserPassedIntro(true)
        val activity = launch().also { lastActivity = it }
        idle(2100)
        activity.waitForScreen(R.id.logOrRegistrationFragment)
        activity.click(R.id.btn_start)
        activity.waitForScreen(R.id.dailyGoalFragment)
        activity.click(R.id.btn_skip)
        activity.waitForScreen(R.id.checkLevelFragment)
        activity.click(R.id.first_learn)
        activity.waitForView(R.id.btn_exit).performClick()
        activity.waitForScreen(R.id.whyToRegisterFragment)
        activity.click(R.id.btn_later)
        activity.waitForScreen(R.id.mainLessonsFragment)
        return activity
    }

    /** 500 leaves bought the way a Play purchase is reported (the app's ShopApi). */
    fun buy500Leaves() = runBlocking {
        di.instance<ShopApi>().googlePurchase(GooglePurchase("order-${System.nanoTime()}", "500_leaves", 1, System.currentTimeMillis()))
    }

    /** Words in the user's dictionary, read through the app's DictionaryApi. */
    fun dictionaryWords(): List<String> = runBlocking {
        di.instance<DictionaryApi>().getDictionary().body()!!.data.map { it.word }
    }

    /** Runs a whole lesson through the app's LessonsApi/CheckAnswerApi, answering the questions in [wrong] wrongly. */
    fun playByApi(lessonId: Int, wrong: Set<Int> = emptySet()) = runBlocking {
        val lessons = di.instance<LessonsApi>()
        val check = di.instance<CheckAnswerApi>()
        var q = lessons.startLesson(lessonId).body()!!.data
        while (q.rightAnswers == null) {
            val right = RIGHT.getValue(q.id)
            val bad = q.id in wrong
            when (right) {
                is Int -> check.getAnswerCurrentQuestion(lessonId, CurrentAnswerRequest(q.id, if (bad) right % 3 + 1 else right))
                is String -> check.getAnswerCurrentQuestion(lessonId, CurrentAnswerEnteredRequest(q.id, if (bad) "xx" else right))
                else -> if ((right as List<*>).first() is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    check.getAnswerCurrentQuestion(lessonId, CurrentAnswerPairRequest(q.id, if (bad) emptyList() else right as List<List<Int>>))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    check.getAnswerCurrentQuestion(lessonId, CurrentAnswerPluralRequest(q.id, if (bad) listOf(3) else right as List<Int>))
                }
            }
            q = lessons.getNextLessonQuestion(lessonId).body()!!.data
        }
    }

    // ------------------------------------------------------------------ what the screen shows

    fun MainActivity.screenView(id: Int): View = screen!!.requireView().findViewById(id)

    fun MainActivity.text(id: Int): String = (screen!!.requireView().findViewById<TextView>(id)).text.toString()

    /** Every fragment now added, dialogs and sheets included. */
    inline fun <reified T : Fragment> MainActivity.shown(): T? =
        allFragments().filterIsInstance<T>().lastOrNull { it.view != null }

    inline fun <reified T : Fragment> MainActivity.waitForShown(): T {
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    /** A view with [id] in any shown window (screen, dialog or sheet). */
    fun MainActivity.findAnywhere(id: Int): View? =
        allFragments().mapNotNull { it.view?.findViewById<View>(id) }.lastOrNull()

    fun MainActivity.waitForView(id: Int): View {
        waitUntil(resources.getResourceEntryName(id)) { findAnywhere(id) != null }
        return findAnywhere(id)!!
    }

    /** All views under [root] (itself included). */
    fun textsIn(root: View): List<String> = descendants(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The item view of [rv] whose text views show [text]. */
    fun itemWithText(rv: RecyclerView, text: String): View {
        waitUntil("item '$text'") { (0 until rv.childCount).any { text in textsIn(rv.getChildAt(it)) } }
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in textsIn(it) }
    }

    // ------------------------------------------------------------------ gestures

    /** A finger tap on [child] of [rv], the way the answer lists' selection hears it. */
    fun tap(rv: RecyclerView, child: View) {
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A user's next tap comes later than a double tap would (the selection's gesture detector waits 300 ms).
        idle(400)
    }

    /** A finger tap on the middle of [view]. */
    fun touchTap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        idle(50)
    }

    /** A finger drag across [view] by [dx] pixels, one move a frame, then the frames of whatever it set moving. */
    fun swipe(view: View, dx: Float) {
        val x = view.width / 2f
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            drawFrames(view, 16)
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0))
        drawFrames(view, 1500)
    }

    /**
     * Draws [view] frame by frame for [ms]: the test has no display drawing frames, and MotionLayout
     * moves its transitions on as it is drawn.
     */
    fun drawFrames(view: View, ms: Long) {
        val canvas = Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            idle(16)
            Thread.sleep(16)
            view.draw(canvas)
        }
    }

    // ------------------------------------------------------------------ lessons

    /** Taps the theme named [name] on the lessons tab (the levels pager shows one level a page). */
    fun MainActivity.tapTheme(name: String) {
        val pager = screenView(R.id.view_pager_themes) as ViewPager2
        waitUntil("theme '$name'") {
            descendants(pager).any { it is TextView && it.id == R.id.title && it.text == name && it.isShown }
        }
        val title = descendants(pager).first { it is TextView && it.id == R.id.title && it.text == name && it.isShown }
        var row = title
        while (row.id != R.id.container) row = row.parent as View
        row.performClick()
    }

    /** Taps the lesson row named [name] in the lesson list. */
    fun MainActivity.tapLesson(name: String) {
        waitForScreen(R.id.lessonListFragment)
        waitUntil("lesson '$name'") { shownLessons().contains(name) }
        val title = descendants(screen!!.requireView()).first { it.id == R.id.themeTitle && (it as TextView).text == name && it.isShown }
        var row = title
        while (row.id != R.id.clItem) row = row.parent as View
        row.performClick()
    }

    fun MainActivity.shownLessons(): List<String> =
        descendants(screen!!.requireView()).filter { it.id == R.id.themeTitle && it.isShown }.map { (it as TextView).text.toString() }

    // ------------------------------------------------------------------ tasks

    /** The view of the question now on the task (or final test) screen. */
    fun MainActivity.question(): View {
        waitUntil("question") { currentQuestion() != null }
        return currentQuestion()!!
    }

    private fun MainActivity.currentQuestion(): View? =
        (screen?.view?.findViewById<RecyclerView>(R.id.rvListQuestions))?.findViewHolderForAdapterPosition(0)?.itemView

    private var lastAnswered: View? = null

    /**
     * Answers the question on screen as a user would and taps Next: [answers] are the option texts to tap,
     * the text to type (listen/translate questions), or "left=right" pairs to match.
     */
    fun MainActivity.answer(vararg answers: String) {
        val first = answers.first().substringBefore("=")
        waitUntil("question answered by '$first'") {
            val q = currentQuestion()
            q != null && q !== lastAnswered && (q.findViewById<View>(R.id.editAnswer) != null || first in textsIn(q))
        }
        val q = currentQuestion()!!
        lastAnswered = q
        val edit = q.findViewById<EditText>(R.id.editAnswer)
        val firstPairs = q.findViewById<RecyclerView>(R.id.rvFirstQuestionsList)
        when {
            edit != null -> edit.setText(answers.single())
            firstPairs != null -> for (pair in answers) {
                val (left, right) = pair.split("=")
                itemWithText(firstPairs, left).performClick()
                idle(50)
                itemWithText(q.findViewById(R.id.rvSecondQuestionsList), right).performClick()
                idle(50)
            }
            else -> {
                val list = q.findViewById<RecyclerView>(R.id.rvListAnswer) ?: q.findViewById(R.id.rvGreedAnswer)
                for (a in answers) tap(list, itemWithText(list, a))
            }
        }
        idle(100)
        val next = screenView(R.id.btnNext)
        waitUntil("Next enabled") { next.isEnabled }
        next.performClick()
        idle(100)
    }

    companion object {
        /** Right answers of the stand-in's lessons 101 and 102 (stubs/backend/content.json), by question id. */
        val RIGHT: Map<Int, Any> = mapOf(
            1001 to 1, 1002 to listOf(1, 2, 4), 1003 to listOf(listOf(1, 6), listOf(2, 8), listOf(3, 5), listOf(4, 7)),
            1004 to 1, 1005 to 2,
            1011 to "nice to meet you", 1012 to 2, 1013 to "green", 1014 to 1,
        )
    }
}
