/*
 * Settings row for the language setting, using view type 3.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsLanguage : SettingsItems(R.string.language, 3)
