/*
 * Kodein type token for PremiumInteractor; subclassing keeps the generic argument readable at
 * runtime.
 */
package com.bratavex.di

import com.bratavex.features.main.premium_details.domain.PremiumInteractor
import org.kodein.type.TypeReference

internal class PremiumInteractorTypeReference :
    TypeReference<PremiumInteractor>()
