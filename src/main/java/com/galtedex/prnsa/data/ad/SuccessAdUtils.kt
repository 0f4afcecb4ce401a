/*
 * Loads, wires and shows a single interstitial ad held in mInterstitialAd. loadSuccessAd runs on
 * the main thread and requests an ad only when loadAdmobState is 0 and admobId is non-empty. On
 * load it stores the ad, calls SuccessCallback to attach the paid and full-screen listeners, then
 * reports with sendAdValue(0). showSuccessAd shows the stored ad. Dismissal or failure to show
 * clears it and resets loadAdmobState to 0, so a later load can run.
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

/** 插屏广告工具类 */
object SuccessAdUtils : AdDataBaseUtils() {
    /**
     * Only onDismisse is called by this object; onLoad is never invoked here.
     */
    var onLoadState: LoadState? = null// 加载监听

    /**
     * Null until a load succeeds; cleared again on load failure, dismissal or failure to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    //设置加载状态监听
    fun setConnectAdInterface(onLoadState: LoadState) {
        this.onLoadState = onLoadState
    }

    //设置广告回调
    fun SuccessCallback() {
        // With no ad present, loadAdmobState is still reset so the next load is not skipped.
        if (mInterstitialAd != null) {
            Handler(Looper.getMainLooper()).post {
                mInterstitialAd!!.setOnPaidEventListener { adValue ->
                    adValueData = adValue
                    // True only when the show event came before any paid value, so the late value
                    // is sent here instead.
                    if (isShowReport) {
                        sendAdValue(1, adValueData)
                    }
                }
            }
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    event_status = 0
                    sendAdValue(2, null)
                }

                override fun onAdDismissedFullScreenContent() {
                    onLoadState?.onDismisse()
                    // Clearing both the ad and the state lets loadSuccessAd start a fresh request.
                    mInterstitialAd = null
                    loadAdmobState = 0
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    loadAdmobState = 0
                    event_status = adError.code
                    isShowState = false
                    sendAdValue(1, null)
                }

                override fun onAdShowedFullScreenContent() {
                    event_status = 200
                    isShowState = true
                    // If the paid value arrived first, it is reported at show time and later paid
                    // events are not sent; otherwise the paid listener sends it when it arrives.
                    if (adValueData != null) {
                        sendAdValue(1, adValueData)
                        isShowReport = false
                    } else {
                        isShowReport = true
                    }
                }
            })
        } else {
            loadAdmobState = 0
        }
    }

    //加载广告
    fun loadSuccessAd(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            // Any nonzero state ends the attempt, so a second call while one is pending makes no
            // request.
            if (loadAdmobState != 0) {
                return@post
            }
            initAdData(1)
            // An empty admobId after initAdData(1) ends the attempt without a request.
            if (admobId.isEmpty()) {
                return@post
            }
            startLoadTime()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                App.context,
                admobId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        event_status = loadAdError.code
                        isLoadState = false
                        sendAdValue(0, null)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        // Listeners are attached before the load result is reported.
                        SuccessCallback()
                        event_status = 200
                        isLoadState = true
                        sendAdValue(0, null)
                    }
                })
        }
    }

    //显示广告
    fun showSuccessAd(activity: Activity?) {
        // A null activity or no loaded ad makes this a no-op.
        if (activity != null) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(activity)
            }
        }
    }

    interface LoadState {
        fun onLoad()
        fun onDismisse()
    }
}
