/*
 * A Kodein TypeReference that keeps the full SettingsManager type at runtime through subclassing.
 */
package com.bratavex.di

import com.bratavex.data.preferences.SettingsManager

import org.kodein.type.TypeReference

internal class SettingsManagerTypeReference : TypeReference<SettingsManager>()
