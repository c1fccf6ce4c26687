/*
 * Settings row for supporting the app, using view type 8.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsSupportApp : SettingsItems(R.string.support_app, 8)
