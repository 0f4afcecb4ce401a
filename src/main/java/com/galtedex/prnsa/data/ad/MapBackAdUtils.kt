/*
 * Loads an interstitial ad into mInterstitialAd and shows it on request. A load must finish before
 * showMapBackAd can do anything. Once an ad is loaded, mapBackCallback attaches a callback that
 * clears the ad and sets loadAdmobState back to 0 when the ad is dismissed or fails to show.
 */
package com.galtedex.prnsa.data.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galtedex.prnsa.App

object MapBackAdUtils: AdDataBaseUtils() {

    /**
     * Null before a load, after a failed load, and after the ad is dismissed or fails to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * 展示回调
     */
    internal fun mapBackCallback() {
        // Does nothing when no ad is held, leaving loadAdmobState unchanged.
        mInterstitialAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    loadAdmobState = 0
                }

                override fun onAdClicked() {

                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    mInterstitialAd = null
                    loadAdmobState = 0
                }

                override fun onAdImpression() {

                }

                override fun onAdShowedFullScreenContent() {

                }
            }
        }
    }

    fun loadMapBackAd(){
        Handler(Looper.getMainLooper()).post {
            // Loading is skipped unless loadAdmobState is 0; the callbacks above reset it to 0
            // after a show ends.
            if (loadAdmobState != 0) return@post
            initAdData(5)
            val adID = admobId
            if(adID.isNullOrEmpty()) return@post
            startLoadTime()
            val adRequest = AdRequest.Builder().build()

            // The application context is used, so loading does not need an activity.
            InterstitialAd.load(App.context, adID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load clears the ad but leaves loadAdmobState as it is.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    mapBackCallback()
                }
            })
        }
    }

    /**
     * Does nothing if either the activity or the loaded ad is null; the ad is cleared only by the
     * dismiss or show-failure callback.
     */
    fun showMapBackAd(activity: Activity?) {
        activity?.let {
            mInterstitialAd?.let {
                it.show(activity)
            }
        }
    }
}
