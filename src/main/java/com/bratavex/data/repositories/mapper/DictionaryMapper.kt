/*
 * Copies a word response's id, word and translation field for field into a dictionary WordEntity.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.WordDataResponse
import com.bratavex.data.entities.WordEntity

internal fun WordDataResponse.toDictionary(): WordEntity {
    return WordEntity(
        id = id,
        word = word,
        translation = translation
    )
}
