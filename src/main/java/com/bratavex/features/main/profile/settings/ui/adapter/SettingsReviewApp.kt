/*
 * Settings row for reviewing the app, using view type 4.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import com.bratavex.R

object SettingsReviewApp : SettingsItems(R.string.review_app, 4)
