/*
 * Switches the JVM default locale and this context's resources to the given language, for example
 * "pt".
 */
package com.bratavex.core.library.extensions

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.setLocale(newLocal: String) {
    val locale = Locale(newLocal)
    Locale.setDefault(locale)
    val config = Configuration()
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}
