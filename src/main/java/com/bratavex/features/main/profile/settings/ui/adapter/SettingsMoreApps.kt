/*
 * Settings row for more apps, distinguished by view type 6.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsMoreApps : SettingsItems(R.string.more_apps, 6)
