/*
 * Turns a DirectDI container into a FeedbackUseCase by resolving FeedbackRepository for
 * FeedbackUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.data.repositories.FeedbackRepository
import com.bratavex.domain.usecase.FeedbackUseCase
import com.bratavex.domain.usecase.FeedbackUseCaseImpl
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object FeedbackUseCaseBinding : (DirectDI) -> FeedbackUseCase {
    override fun invoke(diObject: DirectDI): FeedbackUseCase {
        // The binding keeps no state and returns a new implementation on every invocation.
        return FeedbackUseCaseImpl(
            diObject.instance<FeedbackRepository>()
        )
    }
}
