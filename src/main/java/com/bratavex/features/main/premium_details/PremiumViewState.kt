/*
 * Screen state that carries one value: the list of premium offers.
 */
package com.bratavex.features.main.premium_details

import com.bratavex.data.entities.PremiumList

data class PremiumViewState(
    val premiumOffers: PremiumList,
)
