/*
 * Settings row for sharing, identified by view type 5.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsShare : SettingsItems(R.string.share, 5)
