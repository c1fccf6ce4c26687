/*
 * Holds a user's profile fields plus a mutable isFriend flag that can change in place.
 */
package com.bratavex.data.entities

data class AddFriend(
    val id: Int,
    val name: String,
    val username: String,
    val imageUrl: String,
    var isFriend: Boolean
)
