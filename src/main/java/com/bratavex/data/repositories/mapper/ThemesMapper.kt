/*
 * Maps the themes response tree into entities one level of nesting at a time: the outer wrapper,
 * then the data block with its counters, then each level, then each theme inside a level. Lists
 * are mapped in order, and every field is copied as received, with no defaults for missing values.
 * WordDataResponse is also turned into a WordEntity here.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.lessons.LevelsResponse
import com.bratavex.data.api.response.lessons.LevelsThemesResponse
import com.bratavex.data.api.response.lessons.ThemesDataResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.data.api.response.lessons.WordDataResponse
import com.bratavex.data.entities.Levels
import com.bratavex.data.entities.LevelsThemes
import com.bratavex.data.entities.Themes
import com.bratavex.data.entities.ThemesData
import com.bratavex.data.entities.WordEntity

fun ThemesResponse.toModel(): Themes {
    return Themes(
        data = this.data.toModel()
    )
}

/**
 * Hearts, leaves, fires, freeze, freezes used and fire days pass through untouched; only the
 * levels list is converted.
 */
fun ThemesDataResponse.toModel(): ThemesData {
    return ThemesData(
        hearts = this.hearts,
        leaves = this.leaves,
        fires = this.fires,
        freeze = this.freeze,
        freezesUsed = this.freezesUsed,
        fireDays = this.fireDays,
        levels = this.levels.map {
            it.toModel()
        }
    )
}

fun LevelsResponse.toModel(): Levels {
    return Levels(
        levelName = this.levelName,
        isCurrent = this.isCurrent,
        themes = this.themes.map {
            it.toModel()
        }
    )
}

fun LevelsThemesResponse.toModel(): LevelsThemes {
    return LevelsThemes(
        id = this.id,
        name = this.name,
        description = this.description,
        lessonsCompleted = this.lessonsCompleted,
        lessonsTotal = this.lessonsTotal,
        isPassed = this.isPassed,
        isAvailable = this.isAvailable
    )
}

/**
 * Builds the same WordEntity as toWordEntity.
 */
fun WordDataResponse.toCards(): WordEntity {
    return WordEntity(
        id = this.id,
        word = this.word,
        translation = this.translation
    )
}
