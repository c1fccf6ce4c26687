/*
 * Settings row for deleting the profile, identified by view type 9.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsDeleteProfile : SettingsItems(R.string.delete_profile, 9)
