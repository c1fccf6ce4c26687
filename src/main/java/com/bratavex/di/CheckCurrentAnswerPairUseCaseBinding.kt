/*
 * Resolves ExamLevelRepository from the DirectDI container and wraps it in
 * CheckCurrentAnswerPairUseCaseImpl to produce a CheckCurrentAnswerPairUseCase.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCaseImpl
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object CheckCurrentAnswerPairUseCaseBinding : (DirectDI) -> CheckCurrentAnswerPairUseCase {
    override fun invoke(diObject: DirectDI): CheckCurrentAnswerPairUseCase {
        // The repository type comes from the exam-level feature's domain package, not
        // data.repositories, and an unbound type makes instance() throw.
        return CheckCurrentAnswerPairUseCaseImpl(
            diObject.instance<ExamLevelRepository>()
        )
    }
}
