/*
 * User record inside the profile payload, where only birthday may be null and it defaults to null.
 */
package com.bratavex.data.api.response.profile

import com.google.gson.annotations.SerializedName

data class User(
    val id: String,
    val name: String,
    val email: String,
    val birthday: String? = null,
    val avatar: String,
    @SerializedName("registration_date")
    val registrationDate: String
)
