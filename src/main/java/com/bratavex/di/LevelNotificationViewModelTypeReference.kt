/*
 * Gives Kodein a reflection-readable token naming LevelNotificationViewModel for its bindings.
 */
package com.bratavex.di

import com.bratavex.features.main.level.LevelNotificationViewModel
import org.kodein.type.TypeReference

internal class LevelNotificationViewModelTypeReference : TypeReference<LevelNotificationViewModel>()
