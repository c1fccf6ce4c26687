/*
 * An envelope whose data key holds one PairResultLessonData pair-answer result.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class LessonPairAnswerResultResponse(
    @SerializedName("data")
    val data: PairResultLessonData
)
