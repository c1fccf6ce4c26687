/*
 * Runtime type token for LessonsViewModel used by Kodein to key bindings.
 */
package com.bratavex.di

import com.bratavex.features.main.lessons.LessonsViewModel
import org.kodein.type.TypeReference

internal class LessonsViewModelTypeReference : TypeReference<LessonsViewModel>()
