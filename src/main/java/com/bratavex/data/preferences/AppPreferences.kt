package com.bratavex.data.preferences

/**
 * Key-value app storage; the getters with a default return it when the key is absent.
 */
interface AppPreferences {
    fun putInt(key: String, value: Int)
    fun getInt(key: String, def: Int = 0): Int
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, def: Boolean = false): Boolean
    fun putString(key: String, value: String)
    fun getString(key: String, def: String): String
    fun getString(key: String): String?
    fun putLong(key: String, value: Long)
    fun getLong(key: String, def: Long): Long
    fun getDeviceId(): String
    fun putFloat(key: String, value: Float)
    fun getFloat(key: String, def: Float = 0f): Float
    fun clear(key: String)
}
