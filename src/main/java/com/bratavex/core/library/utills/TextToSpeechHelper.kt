/*
 * Text-to-speech API: call init with a context, register the observer, then play words at normal
 * or half speed.
 */
package com.bratavex.core.library.utills

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver

interface TextToSpeechHelper {
    fun getLifecycleObserver(): DefaultLifecycleObserver
    fun init(context: Context)
    fun playWord(word: String)
    fun playWordSlow(word: String)
}
