/*
 * Request body with name, birthday and avatar strings, all required.
 */
package com.bratavex.data.api.response.profile

data class ProfileRequest(
    val name: String,
    val birthday: String,
    val avatar: String
)
