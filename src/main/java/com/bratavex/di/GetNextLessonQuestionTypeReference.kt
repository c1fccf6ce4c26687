/*
 * Kodein type token for GetNextLessonQuestionUseCase; subclassing keeps its generic argument
 * visible at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import org.kodein.type.TypeReference

internal class GetNextLessonQuestionTypeReference :
    TypeReference<GetNextLessonQuestionUseCase>()
