/*
 * Holds premium entries; with no @SerializedName, Gson's default key is premiumListResponse.
 */
package com.bratavex.data.api.response

data class PremiumResponse(
    val premiumListResponse: List<PremiumItemResponse>
)
