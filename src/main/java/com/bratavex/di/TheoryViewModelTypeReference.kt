/*
 * Type token letting Kodein identify TheoryViewModel bindings at runtime by type.
 */
package com.bratavex.di

import com.bratavex.features.main.theory.TheoryViewModel
import org.kodein.type.TypeReference

internal class TheoryViewModelTypeReference : TypeReference<TheoryViewModel>()
