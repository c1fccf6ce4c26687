/*
 * Loads and shows one interstitial ad through Google Mobile Ads. initInterstitialAds starts a
 * load, and the load callback stores the ad, runs any pending show request and attaches the
 * full-screen callback. showInterstitialAds shows a stored ad at once, or queues the show until a
 * load finishes. Dismissal or any load or show failure clears the stored ad, and showing it fires
 * onAdWatched.
 */
package com.bratavex.features.main.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdvertisingManagerImpl(private val context: Context) : AdvertisingManager {

    companion object {
        const val ADS_APP_ID_KEY = "YOUR_AD_UNIT_ID"
    }

    /**
     * Null until a load succeeds, and null again after dismissal or a failed load or show, so a
     * non-null value means an ad is ready to show.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Holds a pending show request set by showInterstitialAds; it is a no-op otherwise.
     */
    private var onAdLoaded: () -> Unit = {}
    override var onAdWatched: () -> Unit = {}

    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
            }

            // Fires when the ad appears on screen, not when the user closes it.
            override fun onAdShowedFullScreenContent() {
                onAdWatched()
            }

            override fun onAdClicked() {}

            override fun onAdImpression() {}
        }

    private val interstitialAdLoadCallback: InterstitialAdLoadCallback =
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@AdvertisingManagerImpl.interstitialAd = interstitialAd
                this@AdvertisingManagerImpl.onAdLoaded.invoke()
                interstitialAd.fullScreenContentCallback = fullScreenContentCallback
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }
        }

    init {
        // Runs once per instance, before any load can be requested.
        MobileAds.initialize(context)
    }

    override fun initInterstitialAds() {
        loadInterstitialAd()
    }

    override fun showInterstitialAds(activity: Activity) {
        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            // Show the ad as soon as it finishes loading, then reset the callback
            onAdLoaded = {
                interstitialAd?.show(activity)
                onAdLoaded = {}
            }
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            ADS_APP_ID_KEY,
            adRequest,
            interstitialAdLoadCallback
        )
    }
}
