/*
 * Captures TaskViewModel as a runtime type token for Kodein binding keys.
 */
package com.bratavex.di

import com.bratavex.features.main.tasks.TaskViewModel
import org.kodein.type.TypeReference

internal class TaskViewModelTypeReference : TypeReference<TaskViewModel>()
