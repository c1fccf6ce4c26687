/*
 * Carries the theory-passed flag alongside the list of LessonsResponse entries.
 */
package com.bratavex.data.api.response.lessons

import com.google.gson.annotations.SerializedName

data class LessonsDataResponse(
    @SerializedName("isTheoryPassed")
    val isTheoryPassed: Boolean,
    @SerializedName("lessons")
    val lessons: List<LessonsResponse>
)
