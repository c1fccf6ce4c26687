/*
 * Property delegate that gives a Fragment one text-to-speech helper whose engine follows the
 * lifecycle. init stores the context and creates the engine, and onStart recreates it after onStop
 * or onDestroy shut it down. The language becomes UK English only once the engine reports
 * successful setup. Speaking while no engine exists does nothing.
 */
package com.bratavex.core.library.utills

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TextToSpeechDelegate :
    ReadOnlyProperty<Fragment, TextToSpeechHelper>,
    DefaultLifecycleObserver,
    TextToSpeechHelper {

    private var _textToSpeech: TextToSpeech? = null
    /**
     * init must set this before onStart, because onStart reads it whenever no engine exists.
     */
    private lateinit var context: Context

    override fun getValue(thisRef: Fragment, property: KProperty<*>): TextToSpeechHelper = this

    private fun initTextToSpeech() {
        // Stops a second engine being created when both init and onStart run.
        if (_textToSpeech == null) {
            _textToSpeech =
                TextToSpeech(context) { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        _textToSpeech?.language = Locale.UK
                    }
                }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initTextToSpeech()

    }

    override fun onStop(owner: LifecycleOwner) {
        stopTextToSpeech()
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopTextToSpeech()
        super.onDestroy(owner)
    }

    /**
     * When onDestroy runs this after onStop, it does nothing, because the field is already null.
     */
    private fun stopTextToSpeech() {
        _textToSpeech?.stop()
        _textToSpeech?.shutdown()
        _textToSpeech = null
    }

    override fun playWord(word: String) {
        // The rate persists on the engine, so each play call sets its own rate. QUEUE_FLUSH drops
        // any word still queued.
        _textToSpeech?.setSpeechRate(DEFAULT_RATE)
        _textToSpeech?.speak(word, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun playWordSlow(word: String) {
        _textToSpeech?.setSpeechRate(SLOW_RATE)
        _textToSpeech?.speak(word, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun getLifecycleObserver(): DefaultLifecycleObserver = this

    override fun init(context: Context) {
        this.context = context
        initTextToSpeech()
    }

    companion object {
        private const val DEFAULT_RATE = 1.0f
        private const val SLOW_RATE = 0.5f
    }
}
