/*
 * Wraps the themes payload, held as a ThemesData under data.
 */
package com.bratavex.data.entities

data class Themes(
    val data: ThemesData
)
