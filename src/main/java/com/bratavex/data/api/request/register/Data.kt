/*
 * Carries provider and avatar strings, read as the data part of CheckMailResponse.
 */
package com.bratavex.data.api.request.register

data class Data(
    val provider: String,
    val avatar : String,
)
