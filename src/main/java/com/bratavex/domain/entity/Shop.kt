/*
 * Immutable shop entry: numeric id, texts, an Int image, button label.
 */
package com.bratavex.domain.entity

data class Shop(
    val id: Int,
    val title:String,
    val description: String,
    val image: Int,
    val buttonText: String
)
