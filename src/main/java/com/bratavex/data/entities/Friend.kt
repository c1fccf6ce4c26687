/*
 * Holds a friend's id, name and image URL, plus a score that can change in place.
 */
package com.bratavex.data.entities

data class Friend(
    val id: Int,
    val name: String,
    val imageUrl: String,
    var score: Int,
)
