/*
 * Contract for preparing interstitial ads with a watched callback, then showing them.
 */
package com.bratavex.features.main.ads

interface AdsShower {

    fun initInterstitialAds(
        onAdWatched: () -> Unit = {}
    )

    fun showInterstitialAds()
}
