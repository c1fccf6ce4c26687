package com.bratavex.core.library.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings

/**
 * Constante única para obter o id do aparehlho.
 */
@SuppressLint("HardwareIds")
fun Activity.getDeviceId(): String {
    // Reads ANDROID_ID, which from Android 8 is scoped to app signing key, user and device.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Constante única para obter o id do aparehlho.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String {
    // Same lookup, for callers holding only a Context.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
