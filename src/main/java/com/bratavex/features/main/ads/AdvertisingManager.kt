/*
 * Contract for loading interstitial ads and showing them on a given Activity.
 */
package com.bratavex.features.main.ads

import android.app.Activity

interface AdvertisingManager {

    var onAdWatched: () -> Unit

    fun initInterstitialAds()

    fun showInterstitialAds(activity: Activity)
}
