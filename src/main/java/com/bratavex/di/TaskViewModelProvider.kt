/*
 * Builds a TaskViewModel from the DI container with six dependencies: five lesson use cases
 * followed by a SharedManager. Each dependency is resolved untagged through a type token read from
 * the superType of its TypeReference subclass and paired with its raw class. The results are then
 * passed positionally to the constructor.
 */
package com.bratavex.di

import com.bratavex.data.preferences.SharedManager
import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import com.bratavex.features.main.tasks.TaskViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Each typeToken result is cast to a JVMTypeToken of a concrete class, a cast the compiler cannot
 * verify.
 */
@Suppress("UNCHECKED_CAST")
internal object TaskViewModelProvider : (DirectDI) -> TaskViewModel {
    /**
     * Resolution runs on every invoke, and a missing untagged binding for any one of the six makes
     * the whole construction fail. The SharedManager token at the end matches the one
     * SplashViewModelProvider uses, so both view models get the same binding.
     */
    override fun invoke(direct: DirectDI) = TaskViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(GetNextLessonQuestionUseCaseTypeReference().superType) as JVMTypeToken<GetNextLessonQuestionUseCase>, GetNextLessonQuestionUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CheckCurrentLessonAnswerUseCaseTypeReference().superType) as JVMTypeToken<CheckCurrentLessonAnswerUseCase>, CheckCurrentLessonAnswerUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CheckCurrentLessonAnswerPluralUseCaseTypeReference().superType) as JVMTypeToken<CheckCurrentLessonAnswerPluralUseCase>, CheckCurrentLessonAnswerPluralUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CheckCurrentLessonAnswerPairUseCaseTypeReference().superType) as JVMTypeToken<CheckCurrentLessonAnswerPairUseCase>, CheckCurrentLessonAnswerPairUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(CheckCurrentAnswerEnteredUseCaseTypeReference().superType) as JVMTypeToken<CheckCurrentAnswerEnteredUseCase>, CheckCurrentAnswerEnteredUseCase::class.java), null),
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(TaskSharedManagerTypeReference().superType) as JVMTypeToken<SharedManager>, SharedManager::class.java), null)
    )
}
