/*
 * Gson unwraps the "data" object of a response into a UserLevel entity.
 */
package com.bratavex.data.api.response.levelExam

import com.bratavex.data.entities.UserLevel
import com.google.gson.annotations.SerializedName

data class UserLevelResponse(
    @SerializedName("data")
    val data: UserLevel,
)
