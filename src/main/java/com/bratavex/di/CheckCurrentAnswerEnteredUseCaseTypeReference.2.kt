package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCase
import org.kodein.type.TypeReference

/**
 * The subclass keeps CheckCurrentAnswerEnteredUseCase in superType so the generic type survives at
 * runtime.
 */
class CheckCurrentAnswerEnteredUseCaseTypeReference : TypeReference<CheckCurrentAnswerEnteredUseCase>()
