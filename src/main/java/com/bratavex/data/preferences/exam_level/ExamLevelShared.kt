/*
 * Declares one lookup that returns the device identifier as a string.
 */
package com.bratavex.data.preferences.exam_level

interface ExamLevelShared {
    fun getDeviceId(): String
}
