/*
 * Produces a CheckCurrentAnswerPluralUseCase by resolving ExamLevelRepository through DirectDI and
 * giving it to CheckCurrentAnswerPluralUseCaseImpl.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCaseImpl
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object CheckCurrentAnswerPluralUseCaseBinding : (DirectDI) -> CheckCurrentAnswerPluralUseCase {
    override fun invoke(diObject: DirectDI): CheckCurrentAnswerPluralUseCase {
        // This uses the same repository type as the pair and single-answer bindings, so a change
        // to that binding affects all three.
        return CheckCurrentAnswerPluralUseCaseImpl(
            diObject.instance<ExamLevelRepository>()
        )
    }
}
