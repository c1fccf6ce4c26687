/*
 * Type token letting Kodein identify bindings for HeartsFinishedViewModel at runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.hearts_finished.HeartsFinishedViewModel
import org.kodein.type.TypeReference

internal class HeartsFinishedViewModelTypeReference : TypeReference<HeartsFinishedViewModel>()
