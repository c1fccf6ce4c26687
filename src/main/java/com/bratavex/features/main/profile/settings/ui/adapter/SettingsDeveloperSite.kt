/*
 * Settings row for going to the developer site, using view type 7.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsDeveloperSite : SettingsItems(R.string.go_to_developer_site, 7)
