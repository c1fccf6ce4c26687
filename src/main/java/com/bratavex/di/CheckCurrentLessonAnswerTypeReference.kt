/*
 * Kodein type token for CheckCurrentLessonAnswerUseCase; subclassing keeps its generic argument
 * visible at runtime.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import org.kodein.type.TypeReference

internal class CheckCurrentLessonAnswerTypeReference :
    TypeReference<CheckCurrentLessonAnswerUseCase>()
