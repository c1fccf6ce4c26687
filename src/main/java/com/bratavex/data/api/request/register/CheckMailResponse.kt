/*
 * Holds a message plus a Data object; without SerializedName, Gson matches JSON keys to property
 * names.
 */
package com.bratavex.data.api.request.register

data class CheckMailResponse(
    val `data`: Data,
    val message: String
)
