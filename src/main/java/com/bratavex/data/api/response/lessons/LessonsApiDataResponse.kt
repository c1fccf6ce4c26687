/*
 * An outer envelope whose data key holds the LessonsDataResponse with the theory status and the
 * lessons.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class LessonsApiDataResponse(
    @SerializedName("data")
    val data: LessonsDataResponse
)
