/*
 * Holds one rating row; score is a String, and place and imageUrl can change in place.
 */
package com.bratavex.data.entities

data class GlobalRating(
    val id: Int,
    var place: Int,
    var imageUrl: String,
    val name: String,
    val score: String
)
