/*
 * An envelope whose data key holds one ResultLessonData answer result.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class LessonAnswerResultResponse(
    @SerializedName("data")
    val data: ResultLessonData
)
