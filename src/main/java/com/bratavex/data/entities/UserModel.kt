/*
 * User profile record where every field defaults to empty and only birthday accepts null.
 */
package com.bratavex.data.entities

data class UserModel(
    val id: String = "",
    val name: String = "",
    val email: String = "",
    val birthday: String? = "",
    val avatar: String = "",
    val registrationDate: String = ""
)
