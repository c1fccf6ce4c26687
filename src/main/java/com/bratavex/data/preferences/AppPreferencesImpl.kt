/*
 * Implements AppPreferences over one private SharedPreferences file, with typed put and get pairs,
 * key removal and a device id lookup. Every write opens an editor, sets one value and calls apply,
 * which updates the in-memory values at once and writes to disk in the background.
 */
package com.bratavex.data.preferences

import android.content.Context
import android.provider.Settings

class AppPreferencesImpl(
    val context: Context,
) : AppPreferences {
    /**
     * Opened once at construction and shared by every method, so all callers' keys live in one
     * namespace and a key reused with another type clashes.
     */
    private val storage = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun putInt(key: String, value: Int) {
        val editor = storage.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun getInt(key: String, def: Int) = storage.getInt(key, def)

    override fun putBoolean(key: String, value: Boolean) {
        val editor = storage.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun getBoolean(key: String, def: Boolean) = storage.getBoolean(key, def)

    override fun putString(key: String, value: String) {
        val editor = storage.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A missing key yields def, and the elvis keeps the declared return non-null.
     */
    override fun getString(key: String, def: String) = storage.getString(key, def) ?: ""

    /**
     * Unlike the overload above, a missing key yields null, so callers can tell an unset value
     * from a stored one.
     */
    override fun getString(key: String): String? {
        return storage.getString(key, null)
    }

    override fun putLong(key: String, value: Long) {
        val editor = storage.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    override fun getLong(key: String, def: Long) = storage.getLong(key, def)

    /**
     * Reads the platform ANDROID_ID from system settings rather than from this preferences file,
     * so clear has no effect on it.
     */
    override fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun putFloat(key: String, value: Float) {
        val editor = storage.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    override fun getFloat(key: String, def: Float) = storage.getFloat(key, def)

    /**
     * After removal every getter for this key returns its default again.
     */
    override fun clear(key: String) {
        val editor = storage.edit()
        editor.remove(key)
        editor.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "BratavexAppPrefs"
    }
}
