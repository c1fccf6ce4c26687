package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.WordDataResponse
import com.bratavex.data.entities.WordEntity

/**
 * The response id is stored as wordId. Word and translation are copied unchanged.
 */
fun WordDataResponse.toWordEntity(): WordEntity {
    return WordEntity(
        wordId = this.id,
        word = this.word,
        translation = this.translation
    )
}
