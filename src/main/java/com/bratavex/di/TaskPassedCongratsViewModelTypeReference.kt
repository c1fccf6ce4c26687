/*
 * Type token naming TaskPassedCongratsViewModel, read by Kodein through reflection on the
 * superclass.
 */
package com.bratavex.di

import com.bratavex.features.main.tasks.congrats.passed.TaskPassedCongratsViewModel
import org.kodein.type.TypeReference

internal class TaskPassedCongratsViewModelTypeReference : TypeReference<TaskPassedCongratsViewModel>()
