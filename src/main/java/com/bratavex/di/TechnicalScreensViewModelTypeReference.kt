/*
 * Keeps TechnicalScreensViewModel's type readable at runtime for Kodein bindings and instance
 * lookups.
 */
package com.bratavex.di

import com.bratavex.features.main.technical_screens.TechnicalScreensViewModel
import org.kodein.type.TypeReference

internal class TechnicalScreensViewModelTypeReference : TypeReference<TechnicalScreensViewModel>()
