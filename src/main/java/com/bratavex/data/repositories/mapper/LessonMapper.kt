/*
 * Turns a lesson question response into the LessonQuestion subtype chosen by matching the
 * response's type string against each LessonTypeEnum entry's type, and returns null when none
 * matches. Every branch copies id, title and hearts directly. It replaces a missing question with
 * an empty string, a missing count with -1 and missing options with an empty list. Options become
 * Answer values through toAnswer, except in pair questions, which use toPairAnswer.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.OptionLesson
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.entities.Answer
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.data.entities.PairAnswer
import com.bratavex.features.main.tasks.adapters.LessonTypeEnum

fun QuestionLessonResponse.toModel(): LessonQuestion? {
    // Branches differ only in subtype and extras: IMAGES and TRANSLATE take the images list, AUDIO
    // and LISTEN take the response text as audioText, and TRANSLATE builds no answers at all.
    return when(this.data.type) {
        LessonTypeEnum.SINGLE.type -> {
            // A null count becomes -1 rather than 0, so an absent count stays distinguishable from
            // a real zero.
            LessonQuestion.SingleQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList())
        }
        LessonTypeEnum.PLURAl.type -> {
            LessonQuestion.PluralQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList())
        }
        LessonTypeEnum.PAIR.type -> {
            // Pair options go through toPairAnswer, so this subtype holds PairAnswer items instead
            // of Answer.
            LessonQuestion.PairQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toPairAnswer() } ?: emptyList())
        }
        LessonTypeEnum.IMAGES.type -> {
            LessonQuestion.ImagesQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList(), imagesList = this.data.images ?: emptyList())
        }
        LessonTypeEnum.AUDIO.type -> {
            LessonQuestion.AudioQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList(), audioText = this.data.text ?: "")
        }
        LessonTypeEnum.LISTEN.type -> {
            LessonQuestion.ListenQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList(), audioText = this.data.text ?: "")
        }
        LessonTypeEnum.CHOOSE_TRANSLATION.type -> {
            LessonQuestion.ChooseTranslationQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList())
        }
        LessonTypeEnum.TRANSLATE.type -> {
                // The response's options are not read here; only the images reach this subtype.
                LessonQuestion.TranslateQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, imagesList = this.data.images ?: emptyList())
        }
        LessonTypeEnum.FINAL.type -> {
            LessonQuestion.FinalQuestion(id = this.data.id, title = this.data.title, question = this.data.question ?: "", count = this.data.count ?: -1, hearts = this.data.hearts, answers = this.data.options?.map { it.toAnswer() } ?: emptyList())
        }
        else -> {
            // Any type string outside the listed entries gives null, so callers must handle a
            // question that maps to nothing.
            null
        }
    }
}

/**
 * Both option mappers copy the id and move the option's answer into text.
 */
fun OptionLesson.toAnswer(): Answer {
    return Answer(id = this.id, text = this.answer)
}

fun OptionLesson.toPairAnswer(): PairAnswer {
    return PairAnswer(id = this.id, text = this.answer)
}
