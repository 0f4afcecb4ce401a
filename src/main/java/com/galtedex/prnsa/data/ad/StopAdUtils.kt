/*
 * Loads one interstitial into mInterstitialAd, and a caller later shows it on a given Activity
 * through showConnectAd. loadStopAd posts to the main thread, skips when the activity is null or
 * loadAdmobState is non-zero, and calls initAdData(2). On success it stores the ad and hands it to
 * ConnectCallback for its listeners. Reporting follows OpenAdUtils: sendAdValue gets 0 for load
 * results, 1 for show results and paid values, and 2 for clicks. Dismissal clears the ad and
 * resets loadAdmobState, but unlike OpenAdUtils it neither calls initAdData nor starts a new load.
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

object StopAdUtils : AdDataBaseUtils() {

    var mInterstitialAd: InterstitialAd? = null

    /**
     * Must run after mInterstitialAd has been assigned. With no ad stored, the only effect is
     * resetting loadAdmobState to 0.
     */
    internal fun ConnectCallback(activity: Activity) {
        if (mInterstitialAd != null) {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Every revenue value is stored, and it is sent immediately only when the ad
                    // has already shown without one.
                    mInterstitialAd!!.onPaidEventListener =
                        com.google.android.gms.ads.OnPaidEventListener { adValue ->
                            adValueData = adValue
                            if (isShowReport) sendAdValue(1, adValue)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    event_status = 0
                    sendAdValue(2,null)
                }

                // Resetting loadAdmobState to 0 is what lets the next loadStopAd call get past its
                // guard.
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    loadAdmobState = 0
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    loadAdmobState = 0
                    event_status = adError.code
                    isShowState = false
                    sendAdValue(1,null)
                }

                override fun onAdImpression() {
                }

                // A paid value that arrived before the show is sent here and isShowReport is
                // cleared. Otherwise isShowReport is set so the paid listener sends the value
                // later, giving one show report in both orders.
                override fun onAdShowedFullScreenContent() {
                    event_status = 200
                    isShowState = true
                    val report = adValueData == null
                    if (!report) sendAdValue(1,adValueData)
                    isShowReport = report
                }
            }
        } else {
            loadAdmobState = 0
        }

    }
    
    /**
     * startLoadTime and initAdData(2) run before the id check, so an empty admobId still triggers
     * both calls and then resets loadAdmobState to 0.
     */
    fun loadStopAd(activity: Activity?) {
        Handler(Looper.getMainLooper()).post {
            if (activity == null) {
                return@post
            }
            if (loadAdmobState != 0) {
                return@post
            }
            startLoadTime()
            initAdData(2)
            val id = admobId
            if (id.isEmpty()) {
                loadAdmobState = 0
                return@post
            }
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(App.context,
                id, adRequest, object : InterstitialAdLoadCallback() {
                    // On failure the slot is cleared, and the error code is reported through
                    // sendAdValue(0).
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        event_status = loadAdError.code
                        isLoadState = false
                        sendAdValue(0,null)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The ad is stored before ConnectCallback runs, because that method reads
                        // mInterstitialAd.
                        mInterstitialAd = interstitialAd
                         ConnectCallback(activity)
                        event_status = 200
                        isLoadState = true
                        sendAdValue(0,null)
                    }
                })
        }

    }



    /**
     * Shows the stored interstitial on the given activity. It does nothing if the activity is null
     * or no ad has loaded, and it never starts a load itself.
     */
    fun showConnectAd(activity: Activity?) {
        if (activity == null) {
            return
        }
        mInterstitialAd?.show(activity)
    }

}
