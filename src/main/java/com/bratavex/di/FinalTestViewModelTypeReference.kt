/*
 * Captures FinalTestViewModel in the superclass signature for Kodein's runtime type lookup.
 */
package com.bratavex.di

import com.bratavex.features.main.final_test.FinalTestViewModel
import org.kodein.type.TypeReference

internal class FinalTestViewModelTypeReference : TypeReference<FinalTestViewModel>()
