/*
 * Groups counters, day strings and levels; only hearts may be null.
 */
package com.bratavex.data.entities

data class ThemesData(
    val hearts: Int?,
    val leaves: Int,
    val fires: Int,
    val freeze: Int,
    val freezesUsed: Int,
    val fireDays: List<String>,
    val levels: List<Levels>
)
