package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.WordDataResponse
import com.bratavex.data.entities.WordEntity

/**
 * Id, word and translation are copied unchanged.
 */
fun WordDataResponse.toWordEntity(): WordEntity {
    return WordEntity(
        id = this.id,
        word = this.word,
        translation = this.translation
    )
}
