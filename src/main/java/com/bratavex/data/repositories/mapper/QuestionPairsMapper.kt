/*
 * Converts a question pairs response into a QuestionPairsList, mapping each item in order; item
 * text defaults to an empty string when absent, and every item starts unselected and unblocked.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.QuestionPairsItemResponse
import com.bratavex.data.api.response.QuestionPairsResponse
import com.bratavex.data.entities.QuestionPairs
import com.bratavex.data.entities.QuestionPairsList

fun QuestionPairsResponse.toModel(): QuestionPairsList {
    return QuestionPairsList(
        list = this.questionPairsList.map {
            it.toModel()
        }
    )
}

fun QuestionPairsItemResponse.toModel(): QuestionPairs {
    return QuestionPairs(
        id = 1,
        text = this.text ?: "",
        isSelected = false,
        isBlocked = false
    )
}
