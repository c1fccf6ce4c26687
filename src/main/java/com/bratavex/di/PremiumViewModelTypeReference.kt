/*
 * Records PremiumViewModel in the superclass signature for Kodein's type lookup.
 */
package com.bratavex.di

import com.bratavex.features.main.premium_details.PremiumViewModel
import org.kodein.type.TypeReference

internal class PremiumViewModelTypeReference : TypeReference<PremiumViewModel>()
