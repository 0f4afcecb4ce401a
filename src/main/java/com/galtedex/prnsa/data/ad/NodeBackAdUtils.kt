/*
 * Loads an interstitial ad into mInterstitialAd and shows it on request. nodeBackCallback must run
 * after a load succeeds so that dismissal or a failed show clears the ad and sets loadAdmobState
 * to 0, which lets loadNodeBackRAd start again. Unlike the load path, the callback also resets
 * loadAdmobState when it finds no ad.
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

object NodeBackAdUtils: AdDataBaseUtils() {

    /**
     * Holds the loaded ad between load and show, and is null otherwise.
     */
    var mInterstitialAd: InterstitialAd? = null


    /**
     * 展示回调
     */
    internal fun nodeBackCallback() {
        //判断 mInterstitialAd 是否为空。
        mInterstitialAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    //关闭广告后将广告加载状态修改为无状态，方便加载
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
        }?: run{
            // Reached only when mInterstitialAd is null, because the let block yields Unit, not
            // null, whenever an ad exists.
            loadAdmobState = 0
        }

    }

    /**
     * 加载广告
     */
    fun loadNodeBackRAd(){
        Handler(Looper.getMainLooper()).post {
            // Any non-zero loadAdmobState blocks a new request until one of the resets above runs.
            if (loadAdmobState != 0) return@post
            initAdData(6)
            val adID = admobId
            if(adID.isNullOrEmpty()) return@post
            startLoadTime()
            val adRequest = AdRequest.Builder().build()


            InterstitialAd.load(App.context, adID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load clears the ad without touching loadAdmobState.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    nodeBackCallback()
                }
            })
        }
    }

    /**
     * Calling this with no loaded ad or a null activity does nothing.
     */
    fun showNodeBackAd(activity: Activity?) {
        activity?.let {
            mInterstitialAd?.let {
                it.show(activity)
            }
        }
    }
}
