/*
 * Builds ExamLevelViewModel from a DirectDI by resolving the use case that supplies the next exam
 * question and three use cases that check answers.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase
import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase
import com.bratavex.features.main.exam_level.ExamLevelViewModel

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object ExamLevelViewModelProvider : (DirectDI) -> ExamLevelViewModel {
    /**
     * The order must match the constructor: the next question first, then the single, plural and
     * pair answer checks, each resolved through its own type binding.
     */
    override fun invoke(di: DirectDI): ExamLevelViewModel =
        ExamLevelViewModel(
    di.instance<NextExamQuestionUseCase>(),
    di.instance<CheckCurrentAnswerUseCase>(),
    di.instance<CheckCurrentAnswerPluralUseCase>(),
    di.instance<CheckCurrentAnswerPairUseCase>()
    )
}
