/*
 * Builds a NextExamQuestionUseCaseImpl from a DirectDI by looking up the ExamLevelRepository
 * instance, so Kodein can call it as the factory for NextExamQuestionUseCase.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase
import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCaseImpl
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * A singleton object implementing the function type, so one shared instance serves as the factory,
 * yet each invoke call constructs a new NextExamQuestionUseCaseImpl.
 */
internal object NextExamQuestionUseCaseBinding : (DirectDI) -> NextExamQuestionUseCase {
    // Resolves the ExamLevelRepository untagged through a generic type token.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): NextExamQuestionUseCase =
        NextExamQuestionUseCaseImpl(
            bindSingleton.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(ExamLevelRepositoryTypeReference().superType) as JVMTypeToken<ExamLevelRepository>,
                    ExamLevelRepository::class.java
                ),
                null
            )
        )
}
