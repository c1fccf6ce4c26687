/*
 * Settings rows for one selectable language, each carrying its locale code string.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

sealed class LanguageSettingsItems(name: Int, val localeCode: String, viewType: Int) :
    SettingsItems(name, viewType)
