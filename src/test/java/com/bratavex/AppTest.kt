package com.bratavex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.StubBackend
import com.bratavex.data.api.AuthApi
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.preferences.SharedManager
import com.bratavex.domain.common.ProfileManager
import com.bratavex.features.main.MainActivity
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on loopback for each test, points the app at it through the
 * `bratavex.server` setting, and drives MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend.start(0)
        System.setProperty("bratavex.server", backend.baseUrl())
        // A device always has an ANDROID_ID; Robolectric leaves it unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @After
    fun stopBackend() = backend.stop()

    val app: BratavexApp get() = ApplicationProvider.getApplicationContext()

    /** Registers an account on the stand-in through the app's own AuthApi and keeps it logged in. */
    fun loggedInUser(email: String = "user@example.com", password: String = "secret1"): String {
        val direct = (app as DIAware).direct
        val body = runBlocking {
            direct.instance<AuthApi>().registerUser(RegisterRequest(email = email, name = "Ann", password = password)).body()!!
        }
        direct.instance<ProfileManager>().saveUser(email, body.data.token!!, body.data.user!!.id.toLong())
        direct.instance<SharedManager>().setUserPassedIntro(true)
        return email
    }

    fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Runs the main looper, moving the clock on by [ms] (coroutine delays, animations). */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper and the app's IO threads run until [cond] holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 60_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(50)
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val MainActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    fun MainActivity.waitForScreen(destinationId: Int) = waitUntil(resources.getResourceEntryName(destinationId)) {
        nav.currentDestination?.id == destinationId
    }

    fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    fun MainActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        idle()
    }

    /** Every fragment on screen, nested ones included. */
    fun MainActivity.allFragments(): List<Fragment> {
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(supportFragmentManager).filter { it.isAdded && !it.isRemoving }
    }

    fun descendants(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { descendants(root.getChildAt(it)) } else emptyList()

    /**
     * Stops the server, taps [button] and answers the app's Google sign-in request as Google would
     * (its screen can't run here), so the token exchange fails; checks that the screen then shows
     * the error dialog and no progress.
     */
    fun MainActivity.googleSignInWithTheServerDown(button: Int) {
        backend.stop()
        click(button)
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        waitUntil("the error dialog") {
            screen?.childFragmentManager?.fragments?.any { it is AliceBlueDialogFragment && it.dialog?.isShowing == true } == true
        }
        idle()
        assertNull(screen!!.childFragmentManager.findFragmentByTag("progress_dialog"))
    }

    /** Draws the activity's window into a PNG file. */
    fun MainActivity.screenshot(file: File) {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
