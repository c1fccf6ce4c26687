/*
 * Mutable pair of the active and the pending locale code, both starting as "uk".
 */
package com.bratavex.features.main.profile.settings.ui.adapter

data class LanguageSettings(
    var currentLocaleCode: String = "uk",
    var newLocaleCode: String = "uk",
)
