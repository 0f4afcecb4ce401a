/*
 * Loads and shows the full-screen ad used at app start, either an app-open ad or an interstitial
 * depending on Common.openType, and keeps the loaded ad in a field until it is shown or fails to
 * show. loadOpenAdmob checks Common.isShowAd and Common.connectState, calls initAdData and posts a
 * load to the main thread. The load callback stores the ad and then attaches listeners through
 * InterstitialCallback or OpenCallBack. showOpenAd later shows whichever ad is stored on
 * Common.startPage. Load results go to sendAdValue with 0, show results and paid values with 1,
 * and clicks with 2, while loadAdmobState must be 0 for a new load to start.
 */
package com.galtedex.prnsa.data.ad

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.galtedex.prnsa.App
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.page.vxc.VxcActivity
import android.content.Intent

object OpenAdUtils : AdDataBaseUtils() {

    /**
     * Set only by a successful app-open load and cleared when the ad is dismissed or fails to
     * show, so null means no app-open ad is ready.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Holds the callback handed to AppOpenAd.load and is replaced on every load attempt.
     */
    private var newOpenLoad: AppOpenAd.AppOpenAdLoadCallback? = null
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Must run after mInterstitialAd has been assigned, as onAdLoaded does, because it reads that
     * field. The paid listener is set inside a main-thread post, but the content callback is set
     * right away.
     */
    internal fun InterstitialCallback() {
        // A local copy lets the posted block use this ad even if the field is cleared before the
        // block runs.
        val interstitialAd = mInterstitialAd
        if (interstitialAd != null) {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Every revenue value is stored, but it is sent at once only when the ad has
                    // already shown without a value, which is when isShowReport is true.
                    interstitialAd.onPaidEventListener =
                        com.google.android.gms.ads.OnPaidEventListener { adValue ->
                            adValueData = adValue
                            if (isShowReport) sendAdValue(1, adValue)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                event_status = 0
                sendAdValue(2, null)
            }

            // Dismissal empties the slot and resets loadAdmobState to 0 so the load guard lets the
            // next load through. initAdData(0) is called, but no new load is started here.
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                loadAdmobState = 0
                initAdData(0)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                loadAdmobState = 0
                event_status = adError.code
                isShowState = false
                sendAdValue(1, null)
            }

            override fun onAdImpression() {
            }

            // Sends one show report either way. If a paid value came first, it is sent here and
            // isShowReport becomes false. If none has come yet, isShowReport becomes true so the
            // paid listener sends the value when it arrives.
            override fun onAdShowedFullScreenContent() {
                event_status = 200
                isShowState = true
                val report = adValueData == null
                if (!report) sendAdValue(1, adValueData)
                isShowReport = report
            }
        }
    }
    

    /**
     * Same listener setup as InterstitialCallback, but for the app-open ad. If no ad is stored,
     * the only effect is resetting loadAdmobState to 0.
     */
    internal fun OpenCallBack() {
        if (appOpenAd != null) {
            Handler(Looper.getMainLooper()).post {
                try {
                    appOpenAd!!.onPaidEventListener =
                        com.google.android.gms.ads.OnPaidEventListener { adValue ->
                            adValueData = adValue
                            if (isShowReport) sendAdValue(1, adValue)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        event_status = 0
                        sendAdValue(2, null)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        loadAdmobState = 0
                        initAdData(0)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        loadAdmobState = 0
                        event_status = adError.code
                        isShowState = false
                        sendAdValue(1, null)
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdShowedFullScreenContent() {
                        event_status = 200
                        isShowState = true
                        val report = adValueData == null
                        if (!report) sendAdValue(1, adValueData)
                        isShowReport = report
                    }

                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        } else {
            loadAdmobState = 0
        }
    }
    
    /**
     * Does nothing while loadAdmobState is non-zero, or when admobId is blank after trimming.
     */
    private fun loadInterstitial() {
        Handler(Looper.getMainLooper()).post {

            if (loadAdmobState != 0) {
                return@post
            }
            val id = admobId
            // Unlike loadOpen, a blank id returns here before startLoadTime and leaves
            // loadAdmobState unchanged.
            if (id.trim() == "") return@post
            startLoadTime()
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(App.context,
                id, adRequest, object : InterstitialAdLoadCallback() {
                    // On failure the slot is cleared, and the error code is reported through
                    // sendAdValue(0).
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        event_status = loadAdError.code
                        isLoadState = false
                        sendAdValue(0, null)

                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The ad must be stored before InterstitialCallback runs, because that
                        // method reads mInterstitialAd.
                        mInterstitialAd = interstitialAd
                        InterstitialCallback()
                        event_status = 200
                        isLoadState = true
                        sendAdValue(0, null)

                    }
                })
        }

    }

    /**
     * App-open counterpart of loadInterstitial. Here startLoadTime runs before the id check, and
     * an empty id resets loadAdmobState to 0.
     */
    private fun loadOpen() {
        Handler(Looper.getMainLooper()).post {
            if (loadAdmobState != 0) {
                return@post
            }
            startLoadTime()
            val id = admobId
            if (id.isEmpty()) {
                loadAdmobState = 0
                return@post
            }
            newOpenLoad = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    event_status = loadAdError.code
                    isLoadState = false
                    sendAdValue(0, null)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    // appOpenAd must be assigned before OpenCallBack runs, since that method reads
                    // the field and would otherwise only reset loadAdmobState.
                    appOpenAd = ad
                    OpenCallBack()
                    event_status = 200
                    isLoadState = true
                    sendAdValue(0, null)
                }
            }
            val request = AdRequest.Builder().build()
            // The load always asks for portrait orientation.
            AppOpenAd.load(App.context, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, newOpenLoad!!)

        }

    }

    /**
     * Returns unless ads are enabled and Common.connectState is 2. An openType of 2 selects the
     * interstitial after initAdData(0). Any other type selects the app-open ad after
     * initAdData(-1).
     */
    fun loadOpenAdmob() {
        if (Common.isShowAd.not() || Common.connectState != 2) return
        if (Common.openType == 2) {
            initAdData(0)
            loadInterstitial()
        } else {
            initAdData(-1)
            loadOpen()
        }

    }

    fun showOpenAd() {
        if (Common.isShowAd.not()) {
            return
        }
        val activity = Common.startPage ?: return
        // Type 0 shows the app-open ad and type 2 the interstitial, and nothing happens if that ad
        // is not loaded yet. Any other type shows a loaded app-open ad, or else starts a load.
        when (Common.openType) {
            0 -> {
                appOpenAd?.show(activity)
            }
            2 -> {
                mInterstitialAd?.show(activity)
            }
            else -> {
                appOpenAd?.show(activity) ?: loadOpenAdmob()
            }
        }
    }

    /**
     * Opens VxcActivity from the start page, and does nothing when Common.startPage is null.
     */
    fun start() {
        Common.startPage?.let {
            it.startActivity(Intent(it, VxcActivity::class.java))
        }
    }

}
