/*
 * Type token letting Kodein key a binding by CheckLevelViewModel at runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.check_level.CheckLevelViewModel
import org.kodein.type.TypeReference

internal class CheckLevelViewModelTypeReference : TypeReference<CheckLevelViewModel>()
