package com.bratavex.core.library.utills

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.View

/**
 * The TextToSpeech engine of a list row: a new one starts each time [view] is attached to the
 * window and is shut down once the view is detached, so a row that the list pools or drops keeps
 * no engine bound. [engine] is null while the view is detached.
 */
class AttachedTextToSpeech(
    view: View,
    private val context: Context?,
    private val listener: TextToSpeech.OnInitListener
) : View.OnAttachStateChangeListener {

    var engine: TextToSpeech? = null
        private set

    init {
        view.addOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) {
        engine = TextToSpeech(context, listener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        engine?.shutdown()
        engine = null
    }
}
