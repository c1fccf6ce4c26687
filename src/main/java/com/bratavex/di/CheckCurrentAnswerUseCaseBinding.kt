/*
 * Creates a CheckCurrentAnswerUseCase from the DirectDI container by resolving ExamLevelRepository
 * for CheckCurrentAnswerUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCaseImpl
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object CheckCurrentAnswerUseCaseBinding : (DirectDI) -> CheckCurrentAnswerUseCase {
    override fun invoke(diObject: DirectDI): CheckCurrentAnswerUseCase {
        // Each invoke returns a new implementation object; resolution fails with an exception when
        // ExamLevelRepository has no binding.
        return CheckCurrentAnswerUseCaseImpl(
            diObject.instance<ExamLevelRepository>()
        )
    }
}
