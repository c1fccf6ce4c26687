/*
 * Maps a level-exam question response into the matching ExamQuestion variant by comparing its type
 * value with each QuestionTypeEnum entry's type. All five question variants copy the same id,
 * title, question, counts and user level, and differ only in how options are mapped and in one
 * extra field. An unmatched type yields SuccessPassed, which carries only the user level and last
 * test.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.levelExam.Option
import com.bratavex.data.api.response.levelExam.QuestionResponse
import com.bratavex.data.entities.Answer
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.entities.PairAnswer
import com.bratavex.features.main.exam_level.QuestionTypeEnum

internal fun QuestionResponse.toModel(): ExamQuestion {
    // Branches are checked in order: SINGLE, PLURAl, PAIR, IMAGES, AUDIO. The first equal type
    // wins, so if two entries shared a type value, the earlier branch would take it. Any other
    // value, including an unexpected one from the server, falls to SuccessPassed.
    return when (data.type) {
        QuestionTypeEnum.SINGLE.type -> {
            ExamQuestion.SingleQuestion(
                id = data.id,
                title = data.title,
                question = data.question,
                count = data.count,
                countAttempts = data.countAttempts,
                userLevel = data.userLevel,
                answers = data.options.map { it.toAnswer() }
            )
        }
        QuestionTypeEnum.PLURAl.type -> {
            ExamQuestion.PluralQuestion(
                id = data.id,
                title = data.title,
                question = data.question,
                count = data.count,
                countAttempts = data.countAttempts,
                userLevel = data.userLevel,
                answers = data.options.map { it.toAnswer() }
            )
        }
        // Only pair questions map their options through toPairAnswer; every other question variant
        // uses toAnswer.
        QuestionTypeEnum.PAIR.type -> {
            ExamQuestion.PairQuestion(
                id = data.id,
                title = data.title,
                question = data.question,
                count = data.count,
                countAttempts = data.countAttempts,
                userLevel = data.userLevel,
                answers = data.options.map { it.toPairAnswer() }
            )
        }
        // Besides the answers, this variant also carries the response's image list.
        QuestionTypeEnum.IMAGES.type -> {
            ExamQuestion.ImagesQuestion(
                id = data.id,
                title = data.title,
                question = data.question,
                count = data.count,
                countAttempts = data.countAttempts,
                userLevel = data.userLevel,
                answers = data.options.map { it.toAnswer() },
                imagesList = data.images
            )
        }
        // Besides the answers, this variant carries the response's text as audioText.
        QuestionTypeEnum.AUDIO.type -> {
            ExamQuestion.AudioQuestion(
                id = data.id,
                title = data.title,
                question = data.question,
                count = data.count,
                countAttempts = data.countAttempts,
                userLevel = data.userLevel,
                answers = data.options.map { it.toAnswer() },
                audioText = data.text
            )
        }
        else -> ExamQuestion.SuccessPassed(
            userLevel = data.userLevel,
            lastTest = data.lastTest
        )
    }
}

/**
 * Keeps the option's id and uses its textAnswer as the answer text.
 */
internal fun Option.toAnswer(): Answer {
    return Answer(
        id = id,
        text = textAnswer
    )
}

/**
 * Takes the same two fields as toAnswer but builds a PairAnswer.
 */
internal fun Option.toPairAnswer(): PairAnswer {
    return PairAnswer(
        id = id,
        text = textAnswer
    )
}
