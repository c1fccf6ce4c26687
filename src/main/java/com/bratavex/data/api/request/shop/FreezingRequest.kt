/*
 * Gson request body whose only JSON key is the camelCase freezeAmount integer.
 */
package com.bratavex.data.api.request.shop

import com.google.gson.annotations.SerializedName

class FreezingRequest(
    @SerializedName(value = "freezeAmount") val freezeAmount: Int
)
