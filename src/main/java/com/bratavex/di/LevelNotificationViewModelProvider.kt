/*
 * Creates LevelNotificationViewModel from a DirectDI by resolving StartExamUseCase, the same use
 * case that CheckLevelViewModelProvider resolves.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object LevelNotificationViewModelProvider : (DirectDI) -> com.bratavex.features.main.level.LevelNotificationViewModel {
    /**
     * The use case is looked up on every invoke, so whether both view models share one instance
     * depends on its binding.
     */
    override fun invoke(di: DirectDI): com.bratavex.features.main.level.LevelNotificationViewModel =
        com.bratavex.features.main.level.LevelNotificationViewModel(
    di.instance<StartExamUseCase>()
    )
}
