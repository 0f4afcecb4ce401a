/*
 * Loads and shows one full-screen Google Mobile Ads ad, either an interstitial (when
 * Common.openType is 2) or an app-open ad (any other value). loadOpenAdmob picks the format and
 * posts the load to the main thread. A successful load stores the ad in mInterstitialAd or
 * appOpenAd and attaches its callbacks. showFirstAd shows whichever stored ad matches the format,
 * or starts a new load when there is none. The single LoadState listener hears load results, shows
 * and dismissals, while fields shared through AdDataBaseUtils (loadAdmobState, event_status,
 * isLoadState, isShowState, isShowReport, adValueData) are set before each sendAdValue report.
 */
package com.galtedex.prnsa.data.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galtedex.prnsa.App
import com.galtedex.prnsa.data.common.Common

object FirstAdUtils :AdDataBaseUtils() {
    /**
     * Holds the loaded interstitial until it is dismissed or fails to show; once it is null,
     * showFirstAd falls back to loading a new one.
     */
    var mInterstitialAd:InterstitialAd? = null
    /**
     * Holds the callback passed to the latest AppOpenAd.load; each run of loadOpen's posted block
     * replaces it.
     */
    private var newOpenLoad : AppOpenAd.AppOpenAdLoadCallback? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * Only one listener is kept: a new call to setAdHttpInterface replaces the old one, and null
     * stops all notifications because every call site uses `?.`.
     */
    var onLoadState: LoadState? = null
    fun setAdHttpInterface(loadState: LoadState?){
        onLoadState = loadState
    }
    fun loadOpenAdmob(){
        // Nothing loads when Common.isShowAd is false; the openType test here matches the one in
        // showFirstAd, so the format that is loaded is the format that is shown.
        if(Common.isShowAd){
            if(Common.openType == 2){
                //加载插页广告
                initAdData(0)
                loadInterstitial()
            }else{
                // initAdData takes a different argument for each format (-1 here, 0 for the
                // interstitial) and runs before the posted load block.
                initAdData(-1)
                loadOpen()
            }
        }
    }
    private fun loadInterstitial(){
        // The gate is checked when the posted block runs, not at call time. In this file
        // loadAdmobState returns to 0 only on dismissal, a failed show or when no ad is present to
        // attach callbacks to.
        Handler(Looper.getMainLooper()).post {
            if(loadAdmobState != 0){
                return@post
            }
            // A null or empty id ends the attempt without any listener callback or report.
            if(admobId.isNullOrEmpty()){
                return@post
            }
            startLoadTime()
            // On success the callbacks are attached before the listener is told, so a listener
            // that calls showFirstAd right away gets an ad that already reports show and dismiss
            // events.
            InterstitialAd.load(App.context, admobId, AdRequest.Builder().build(),object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    onLoadState?.onLoadState(false)
                    // In both branches the status fields are set first and sendAdValue(0, null)
                    // runs last; in this file code 0 goes with load results, 1 with shows and paid
                    // values, 2 with clicks.
                    event_status = loadAdError.code
                    isLoadState = false
                    sendAdValue(0, null)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    InterstitialCallback()
                    onLoadState?.onLoadState(true)
                    event_status = 200
                    isLoadState = true
                    sendAdValue(0, null)
                }
            })
        }
    }
    /**
     * Attaches the paid-event and full-screen callbacks to the stored interstitial; with no ad
     * present it only resets loadAdmobState.
     */
    internal fun InterstitialCallback(){
        if(mInterstitialAd != null){
            // The paid listener is set in a posted block, so on the main thread it is attached
            // after the fullScreenContentCallback below.
            Handler(Looper.getMainLooper()).post {
                try {
                    // Each paid event stores its value in adValueData, where
                    // onAdShowedFullScreenContent and onAdClicked read it, and reports it at once
                    // with code 1.
                    mInterstitialAd!!.onPaidEventListener = OnPaidEventListener{ adValue->
                        adValueData = adValue
                        sendAdValue(1,adValue)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    event_status = 200
                    sendAdValue(2, adValueData)
                }

                override fun onAdDismissedFullScreenContent() {
                    // The listener is told before the ad reference is dropped and the gate reset.
                    onLoadState?.onDismisse()
                    mInterstitialAd = null
                    loadAdmobState = 0
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    loadAdmobState = 0
                    event_status = adError.code
                    onLoadState?.onDismisse()
                    isShowState = false
                    sendAdValue(1, null)
                }

                override fun onAdImpression() {}
                // If a paid value is already stored, it is reported here and isShowReport is
                // cleared; otherwise isShowReport is set so that a later paid event can be
                // reported.
                override fun onAdShowedFullScreenContent() {
                    event_status = 200
                    onLoadState?.onShow()
                    isShowState = true
                    if(adValueData != null){
                        sendAdValue(1,adValueData)
                        isShowReport = false
                    }else{
                        isShowReport = true
                    }
                }
            }
        }else{
            loadAdmobState = 0
        }
    }
    /**
     * Same gate and id checks as loadInterstitial, but the ad is stored in appOpenAd and requested
     * in portrait orientation.
     */
    fun loadOpen()  {
        Handler(Looper.getMainLooper()).post {
            if(loadAdmobState != 0){
                return@post
            }
            if(admobId.isNullOrEmpty()){
                return@post
            }
            startLoadTime()
            newOpenLoad = object : AppOpenAd.AppOpenAdLoadCallback(){
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    newOpenCallBack()
                    onLoadState?.onLoadState(true)
                    event_status = 200
                    isLoadState = true
                    sendAdValue(0, null)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    event_status = loadAdError.code
                    onLoadState?.onLoadState(false)
                    isLoadState = false
                    sendAdValue(0, null)
                }
            }
            // newOpenLoad was assigned just above in the same block, so the `!!` cannot fail here.
            AppOpenAd.load(App.context,admobId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, newOpenLoad!!)
        }
    }
    internal fun newOpenCallBack(){
        if(appOpenAd!=null){
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    event_status = 200
                    // Unlike the interstitial click, this click report sends no value.
                    sendAdValue(2, null)
                }

                override fun onAdDismissedFullScreenContent() {
                    // The ad is cleared and the gate reset whether or not a listener is registered.
                    appOpenAd = null
                    loadAdmobState = 0
                    onLoadState?.onDismisse()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    loadAdmobState = 0
                    onLoadState?.onDismisse()
                    event_status = adError.code
                    isShowState = false
                    sendAdValue(1, null)
                }

                override fun onAdImpression() {
                }

                override fun onAdShowedFullScreenContent() {
                    onLoadState?.onShow()
                    event_status = 200
                    isShowState = true
                    if(adValueData != null){
                        sendAdValue(1,adValueData)
                        isShowReport = false
                    }else{
                        isShowReport = true
                    }
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        }else{
            loadAdmobState = 0
        }
    }
    /**
     * A null activity does nothing. Example: openType 2 with mInterstitialAd null skips both shows
     * and calls loadOpenAdmob, which loads an interstitial; that ad is not shown by this call, and
     * only the listener learns that it arrived.
     */
    fun showFirstAd(activity: Activity?){
        if(activity != null){
            if(Common.openType ==2){
                mInterstitialAd?.let {
                    mInterstitialAd?.show(activity)
                    return
                }
            }
            // This test is always the opposite of the one above, so each call tries only one
            // format before falling back to loading.
            if(Common.openType != 2){
                appOpenAd?.let {
                    appOpenAd?.show(activity)
                    return
                }
            }
            loadOpenAdmob()
        }
    }
    /**
     * onShow and onDismisse have empty defaults, so an implementer must supply only onLoadState;
     * onDismisse fires both on a normal close and on a failed show.
     */
    interface LoadState{
        fun onLoadState(isLoadState:Boolean)
        fun onShow(){}
        fun onDismisse(){}
    }
}
