/*
 * Gives Kodein the SplashViewModel type at runtime for binding and lookup.
 */
package com.bratavex.di

import com.bratavex.features.main.intro.SplashViewModel
import org.kodein.type.TypeReference

internal class SplashViewModelTypeReference : TypeReference<SplashViewModel>()
