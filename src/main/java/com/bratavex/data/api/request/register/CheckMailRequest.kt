/*
 * Sends the address under the JSON key "email" through Gson.
 */
package com.bratavex.data.api.request.register

import com.google.gson.annotations.SerializedName

data class CheckMailRequest(
    @SerializedName("email")
    val mail: String
)
