/*
 * Factory function from a DirectDI to a StartExamUseCase. Invoke resolves an ExamLevelRepository
 * from the exam_level feature package and returns a StartExamUseCaseImpl typed as the interface.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.exam_level.StartExamUseCase
import com.bratavex.domain.usecase.exam_level.StartExamUseCaseImpl
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object StartExamUseCaseBinding : Function1<DirectDI, StartExamUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): StartExamUseCase {
        // This is an untagged lookup with the token captured by
        // StartExamUseCaseExamLevelRepositoryTypeReference, and it fails if the container lacks
        // that binding.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(StartExamUseCaseExamLevelRepositoryTypeReference().superType) as JVMTypeToken<ExamLevelRepository>,
                ExamLevelRepository::class.java
            ),
            tag = null
        )
        return StartExamUseCaseImpl(examLevelRepository = instance)
    }
}
