/*
 * Loads one native ad into a caller's RelativeLayout and keeps it in currentAd so it can be
 * destroyed when replaced. loadAd posts to the main thread and runs only when both canRefreshAd
 * and loadAdmobState allow it. canRefreshAd is cleared when a request starts and set back by
 * delivery, failure, close, video end or a discarded ad. Paid values and impressions can arrive in
 * either order, and adValueData together with isShowReport make sure one of them reports the
 * value.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.galtedex.prnsa.databinding.HomeNativeBinding

object HomeAdUtils:AdDataBaseUtils() {
    /**
     * The native ad now shown; destroyAd releases it before a new ad takes its place and when the
     * ad closes.
     */
    private var currentAd: NativeAd? = null
    private var canRefreshAd = true
    /**
     * Any exception from destroy is caught and printed, so callers can invoke this at any time.
     */
    fun destroyAd(){
        try {
            currentAd?.destroy()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun setVideoController(){
        try {
            // A null currentAd or mediaContent throws through `!!` and is caught below, leaving
            // canRefreshAd unchanged.
            val vc = currentAd!!.mediaContent!!.videoController
            if (vc != null) {
                // For a video ad the flag is restored when playback ends; for a non-video ad it is
                // restored at once.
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
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun loadAd(activity: Activity,adRel:RelativeLayout){
        Handler(Looper.getMainLooper()).post {
            if(!canRefreshAd){
                return@post
            }
            // Both gates are read when the posted block runs, not when loadAd is called.
            if(loadAdmobState !=0){
                return@post
            }
            initAdData(3)
            if(admobId.isNullOrEmpty()){
                // loadAdmobState is reset after initAdData so that a missing id does not block
                // later calls at the check above.
                loadAdmobState =  0
                return@post
            }
            startLoadTime()
            // Blocks further loadAd calls until a callback sets the flag back to true.
            canRefreshAd = false
            val adLoader =
                AdLoader.Builder(activity, admobId)
                    .forNativeAd { ad ->
                        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                            destroyAd()
                            ad.destroy()
                            canRefreshAd = true
                            return@forNativeAd
                        }
                        // The previous ad is released before it is replaced, so currentAd refers
                        // to only one live ad.
                        destroyAd()
                        canRefreshAd = true
                        currentAd = ad
                        val binding = HomeNativeBinding.inflate(activity.layoutInflater)
                        val adView = binding.native_ad_view
                        if (ad != null) {
                            setView(ad, adView,0)
                            setVideoController()
                            // The container is cleared first so that it holds only the new ad
                            // view.
                            adRel.removeAllViews()
                            adRel.addView(adView)
                        }
                        currentAd?.onPaidEventListener =  OnPaidEventListener { adValue ->
                            adValueData = adValue
                            // Order case: if the impression came first with no stored value,
                            // isShowReport is true and this value is reported now; if the value
                            // comes first, it is only stored, and onAdImpression reports it and
                            // clears the flag.
                            if(isShowReport){
                                sendAdValue(1,adValue)
                            }
                        }
                    }
                    .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                    .withAdListener(object : AdListener() {
                        override fun onAdClicked() {
                            event_status = 0
                            sendAdValue(2, null)
                        }

                        override fun onAdClosed() {
                            canRefreshAd = true
                            destroyAd()
                        }

                        // On failure the flag is re-enabled, while currentAd and the container
                        // keep whatever ad was shown before.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            event_status = loadAdError.code
                            canRefreshAd = true
                            isLoadState = false
                            sendAdValue(0, null)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            event_status = 200
                            isShowState = true
                            if(adValueData == null){
                                isShowReport = true
                            }else{
                                sendAdValue(1,adValueData)
                                isShowReport = false
                            }
                        }

                        // A successful load is reported with code 0 and no value; the view itself
                        // is attached in forNativeAd.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            event_status = 200
                            isLoadState = true
                            sendAdValue(0, null)
                        }
                    })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
