/*
 * Gson maps the JSON keys user_level and last_test onto these properties, and the class is also
 * Java-serializable.
 */
package com.bratavex.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserLevel(
    @SerializedName("user_level")
    val level: String,

    @SerializedName("last_test")
    val lastTest: Boolean
) : Serializable
