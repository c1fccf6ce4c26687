/*
 * Runtime type token for DictionaryViewModel, read by Kodein through the generic superclass.
 */
package com.bratavex.di

import com.bratavex.features.main.all_in_one.dictionary.DictionaryViewModel
import org.kodein.type.TypeReference

internal class DictionaryViewModelTypeReference : TypeReference<DictionaryViewModel>()
