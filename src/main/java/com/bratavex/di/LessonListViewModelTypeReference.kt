/*
 * Captures LessonListViewModel as the generic argument Kodein reads for bindings.
 */
package com.bratavex.di

import com.bratavex.features.main.lesson_list.LessonListViewModel
import org.kodein.type.TypeReference

internal class LessonListViewModelTypeReference : TypeReference<LessonListViewModel>()
