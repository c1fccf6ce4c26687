/*
 * Language option with locale code "ru", drawn with view type 10.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsRussianLanguage : LanguageSettingsItems(R.string.russian, "ru", 10)
