/*
 * Holds one achievement's type and description; data-class equality compares both fields.
 */
package com.bratavex.features.main.profile.full.achivements

data class Achievement(val type: String, val description: String)
