/*
 * Each invoke constructs a FeedBackViewModelImpl from a FeedbackUseCase resolved through the
 * DirectDI, while callers receive it typed only as the FeedBackViewModel interface.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.FeedbackUseCase
import com.bratavex.features.main.technical_screens.fragments.feedback.FeedBackViewModel
import com.bratavex.features.main.technical_screens.fragments.feedback.FeedBackViewModelImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object FeedBackViewModelProvider : Function1<DirectDI, FeedBackViewModel> {
    override fun invoke(directDI: DirectDI): FeedBackViewModel =
        FeedBackViewModelImpl(directDI.instance<FeedbackUseCase>())
}
