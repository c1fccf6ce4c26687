/*
 * Pins BaseViewModel as a concrete type argument that Kodein can read at runtime.
 */
package com.bratavex.di

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import org.kodein.type.TypeReference

internal class BaseViewModelTypeReference : TypeReference<BaseViewModel>()
