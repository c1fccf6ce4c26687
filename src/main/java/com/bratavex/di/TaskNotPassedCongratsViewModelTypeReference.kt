/*
 * Records TaskNotPassedCongratsViewModel in the generic superclass so Kodein can read its runtime
 * type.
 */
package com.bratavex.di

import com.bratavex.features.main.tasks.congrats.not_passed.TaskNotPassedCongratsViewModel
import org.kodein.type.TypeReference

internal class TaskNotPassedCongratsViewModelTypeReference : TypeReference<TaskNotPassedCongratsViewModel>()
