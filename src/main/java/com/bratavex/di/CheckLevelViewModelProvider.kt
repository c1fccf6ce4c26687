/*
 * Creates CheckLevelViewModel from a DirectDI by passing it the StartExamUseCase resolved from the
 * container.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object CheckLevelViewModelProvider : (DirectDI) -> com.bratavex.features.main.check_level.CheckLevelViewModel {
    /**
     * The view model class is written fully qualified because it is not imported, and the use case
     * is resolved again on each call.
     */
    override fun invoke(di: DirectDI): com.bratavex.features.main.check_level.CheckLevelViewModel =
        com.bratavex.features.main.check_level.CheckLevelViewModel(
    di.instance<StartExamUseCase>()
    )
}
