/*
 * Language option with locale code "uk", matching the LanguageSettings defaults, view type 11.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsUkrainianLanguage : LanguageSettingsItems(R.string.ukrainian, "uk", 11)
