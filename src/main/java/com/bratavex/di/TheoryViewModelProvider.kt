/*
 * Creates TheoryViewModel from a DirectDI by resolving the use cases that load theory content and
 * mark it as passed.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetTheoryUseCase
import com.bratavex.domain.usecase.lessons.PassTheoryUseCase

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object TheoryViewModelProvider : (DirectDI) -> com.bratavex.features.main.theory.TheoryViewModel {
    /**
     * GetTheoryUseCase comes first, then PassTheoryUseCase, to match the constructor's parameter
     * order.
     */
    override fun invoke(di: DirectDI): com.bratavex.features.main.theory.TheoryViewModel =
        com.bratavex.features.main.theory.TheoryViewModel(
    di.instance<GetTheoryUseCase>(),
    di.instance<PassTheoryUseCase>()
    )
}
