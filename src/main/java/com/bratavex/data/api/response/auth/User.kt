/*
 * Describes a user profile in which every field, the birthday and registration date included, is
 * held as a string.
 */
package com.bratavex.data.api.response.auth

data class User(
    val avatar: String,
    val birthday: String,
    val email: String,
    val id: String,
    val name: String,
    val registration_date: String
)
