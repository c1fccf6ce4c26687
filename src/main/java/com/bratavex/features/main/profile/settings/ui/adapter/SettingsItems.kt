/*
 * Sealed base for every settings row, pairing a string resource name with its view type.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

sealed class SettingsItems(val name: Int, val viewType: Int)
