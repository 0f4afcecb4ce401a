/*
 * Loads one native ad on the main thread and shows it in a caller-supplied RelativeLayout,
 * inflating a new MapNative layout each time. The ad is held in both currentAd and Common.mNative,
 * and destroyAd releases it and clears the shared reference. canRefreshAd is cleared when a
 * request starts and set again when the ad loads, fails, is closed, or its video ends. Events go
 * to the inherited sendAdValue: load and failure with code 0, paid value and impression with code
 * 1, click with code 2.
 */
package com.galtedex.prnsa.data.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.databinding.MapNativeBinding

object MapAdUtils:AdDataBaseUtils() {

    var isShowAd:Boolean = false

    private var currentAd: NativeAd? =null
    internal var  canRefreshAd = true

    /**
     * Exceptions from destroy are caught and printed, so this can be called at any time, including
     * before any ad exists.
     */
    fun destroyAd() {
        try{
            currentAd?.destroy()
            Common.mNative = null
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun loadAd(activity: Activity,adRel: RelativeLayout?) {
        // Posting to the main looper keeps the checks and view changes on the UI thread whatever
        // thread calls loadAd, and the checks run when the post runs, not at call time.
        Handler(Looper.getMainLooper()).post {
            if(adRel==null) return@post
            // A non-zero loadAdmobState makes the request a no-op, and no code in this file
            // changes that value.
            if (loadAdmobState != 0) return@post
            initAdData(4)
            val adID = admobId
            if(adID.isNullOrEmpty()) return@post
            destroyAd()
            startLoadTime()
            canRefreshAd = false
            var builder = AdLoader.Builder(activity, adID).forNativeAd { nativeAd ->
                //判断Activity是否销毁
                if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                    destroyAd()
                    nativeAd.destroy()
                } else {
                    canRefreshAd = true
                    currentAd = nativeAd
                    Common.mNative = nativeAd

                    setNative(activity,adRel,nativeAd)

                    // Trace: if the impression comes first, it sets isShowReport true and this
                    // listener then sends the value with code 1. If the paid event comes first,
                    // the value is only stored, and the later impression sends it and sets
                    // isShowReport false.
                    currentAd?.setOnPaidEventListener {
                        adValueData = it
                        if(isShowReport){
                            sendAdValue(1,it)
                        }
                    }
                }
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()

            builder.withNativeAdOptions(adOptions)

            val adloader: AdLoader = builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    event_status = 0
                    sendAdValue(2,null)
                }

                override fun onAdClosed() {
                        canRefreshAd = true
                        destroyAd()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // The SDK error code is reported with code 0, the same code a successful load
                    // uses with event_status 200.
                    event_status = adError.code
                    canRefreshAd = true
                    isShowAd = false
                    isLoadState = false
                    sendAdValue(0,null)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    isShowAd = true
                    event_status = 200
                    isLoadState = true
                    sendAdValue(0,null)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    isShowAd = true
                    event_status = 200
                    isShowState = true
                    if(adValueData!=null){
                        sendAdValue(1,adValueData)
                        isShowReport = false
                    }else{
                        isShowReport = true
                    }
                }
            }).build()
            adloader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * With video, canRefreshAd waits for onVideoEnd; without video it is set at once. A null
     * mediaContent makes the !! throw, which is caught and printed.
     */
    private fun setVideoController() {
        try {
            val mediaContent = currentAd?.mediaContent

            val vc = mediaContent!!.videoController
            if(vc!=null){
                if (vc.hasVideoContent()) {
                    vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {
                            canRefreshAd = true
                            super.onVideoEnd()
                        }
                    }
                } else {
                    canRefreshAd = true
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * When nativeAd is null nothing is bound and adRel keeps its current views.
     */
    fun setNative(activity: Activity,adRel: RelativeLayout?,nativeAd: NativeAd?){
        val mapNativeBinding = MapNativeBinding.inflate(activity.layoutInflater)
        val adView = mapNativeBinding.nativeAdView
        nativeAd?.let {
            setView(nativeAd, adView,1)
            // This reads currentAd, so it must run after currentAd is assigned, as loadAd does
            // before calling setNative.
            setVideoController()
            adRel?.removeAllViews()
            adRel?.addView(adView)
        }
    }
}
