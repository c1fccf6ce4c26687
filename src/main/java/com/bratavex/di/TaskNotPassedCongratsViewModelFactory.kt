/*
 * Builds the TaskNotPassedCongratsViewModel from the Kodein container. Its only dependency is the
 * account manager storage, which is looked up by the type of its constructor parameter.
 */
package com.bratavex.di

import com.bratavex.features.main.tasks.congrats.not_passed.TaskNotPassedCongratsViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object TaskNotPassedCongratsViewModelFactory :
    (DirectDI) -> TaskNotPassedCongratsViewModel {
  /**
   * The lookup happens on each call, so the binding's scope decides whether the storage instance
   * is shared.
   */
  override fun invoke(bindProvider: DirectDI): TaskNotPassedCongratsViewModel = TaskNotPassedCongratsViewModel(
    accountManagerStorage = bindProvider.instance(),
  )
}
