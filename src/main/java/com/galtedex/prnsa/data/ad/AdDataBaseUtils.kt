/*
 * Keeps one ad slot's state and reports its load, show and click events, each with the seconds
 * elapsed since the previous step, through HttpReportAdUtils.sendAdCode. initAdData picks the unit
 * id and event codes for a slot, and startLoadTime marks a load as started. sendAdValue then
 * routes a load end, a show or a click to endLoadTime, showTime or clickTime. endLoadTime
 * refreshes the App.isReportIP entry keyed by admobId, and the later show and click reports read
 * that entry. setView binds a native ad's assets to one of two layouts.
 */
package com.galtedex.prnsa.data.ad

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galtedex.prnsa.App
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.asujbUtils.AsujbUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.net.HttpReportAdUtils
import java.util.Date

abstract class AdDataBaseUtils {

    /**
     * Set by initAdData and used as the key into App.isReportIP; it becomes "" when no id resolves
     * or the setup throws.
     */
    var admobId = ""

    var adValueData: AdValue? = null

    /**
     * initAdData sets 2 for slots 0, 1, 2, 5 and 6, 3 for slots 3 and 4, and 0 for slot -1.
     */
    var type = 0

    /**
     * Holds the slot number from initAdData, except that slot -1 is stored as 0.
     */
    var location = 0

    var platFrom = 0

    // 0 = idle or failed, 1 = loading, 2 = loaded or shown
    var loadAdmobState = 0

    /**
     * These are the event codes sent with load, show and click reports, and they stay -1 until
     * initAdData sets them; slot 1, for example, uses 10, 11 and 12.
     */
    var isLoadType = -1

    var isShowType = -1

    var isClickType = -1

    var isLoadState = false

    /**
     * When true, sendAdValue(1) reports a successful show with the ad value; otherwise it reports
     * a failed show.
     */
    var isShowState = false

    /**
     * sendAdValue(1) reports only while this is true and clears it afterwards, so each show is
     * reported once.
     */
    var isShowReport = false

    /**
     * All four timestamps are in whole seconds since the epoch, and each interval is the
     * difference between two of them.
     */
    var startLoadTime = 0L

    var endLoadTime = 0L

    var showTime = 0L

    var clickTime = 0L

    // Status reported with each event; 200 means success
    var event_status = 200

    /**
     * Reports the seconds since showTime, so a show at 1000 and a click at 1012 send 12. The mode
     * argument is "1" or "2" (tcp or not, ignoring case) only when Common.connectState is 2, and
     * "0" otherwise. Clicks carry no currency, precision or value. When admobId has no entry,
     * empty strings are sent in its place.
     */
    fun clickTime(event_type: Int, event_status: Int) {
        clickTime = System.currentTimeMillis() / 1000
        val time = clickTime - showTime
        val reportIP = App.isReportIP
        reportIP.let {
            (if (it[admobId] == null) "" else it[admobId]?.q)?.let { q ->
                (if (it[admobId] == null) "" else it[admobId]?.a)?.let { a ->
                    HttpReportAdUtils.sendAdCode(
                        q,
                        a,
                        event_type,
                        0,
                        event_status,
                        if (Common.connectState == 2) if (it[admobId]?.t.equals("tcp", true)) "1" else "2" else "0",
                        admobId,
                        time,
                        "",
                        0,
                        0
                    )
                }
            }
        }
    }


    /**
     * A status of 200 moves loadAdmobState to 2 and any other status moves it to 0. The duration
     * is endLoadTime minus startLoadTime, so a start at 500 and an end at 503 send 3.
     */
    fun endLoadTime(
        event_type: Int,
        event_status: Int,
        currency_code: String,
        precision_type: Int,
        micros: Float
    ) {
        endLoadTime = System.currentTimeMillis() / 1000
        val time = endLoadTime - startLoadTime
        loadAdmobState = if (event_status == 200) 2 else 0
        val reportIP = App.isReportIP
        // Sets the entry that showTime and clickTime read later. It copies Common.niaDataBean when
        // connected, keeping the old entry if that bean is null, and clears the entry otherwise.
        if (Common.connectState == 2) {
            Common.niaDataBean?.let { reportIP[admobId] = it }
        } else reportIP[admobId] = null
        (if (reportIP[admobId] == null) "" else reportIP[admobId]?.q)?.let { q ->
            (if (reportIP[admobId] == null) "" else reportIP[admobId]?.a)?.let { a ->
                HttpReportAdUtils.sendAdCode(
                    q,
                    a,
                    event_type,
                    0,
                    event_status,
                    if (reportIP[admobId]?.t.equals("tcp", true)) "1" else "2",
                    admobId,
                    time,
                    currency_code,
                    precision_type,
                    micros.toInt()
                )
            }
        }
    }

    /**
     * Must run before loading, because every report uses the admobId and event codes set here.
     */
    fun initAdData(num: Int) {
        try {
            admobId = run {
                var id: String? = Common.adIdMap[num]
                // Slots 5 and 6 use only the configured id, with no fallback.
                if (num != 5 && num != 6) {
                    // Fall back to the built-in id when none is configured
                    if (id.isNullOrEmpty()) id = AsujbUtils.Asujba(num, 0)
                }
                id
            } ?: ""
            platFrom = 0
            location = num

            // Slot 3, for example, gets type 3 with load, show and click codes 7, 8 and 9. Numbers
            // outside -1..6 change location but keep the earlier type and codes.
            when (num) {

                0 -> {
                    type = 2
                    isLoadType = 3
                    isShowType = 4
                    isClickType = 5
                }

                1 -> {
                    type = 2
                    isLoadType = 10
                    isShowType = 11
                    isClickType = 12
                }
                2 -> {
                    type = 2
                    isLoadType = 17
                    isShowType = 18
                    isClickType = 19
                }

                3 -> {
                    type = 3
                    isLoadType = 7
                    isShowType = 8
                    isClickType = 9
                }

                4 -> {
                    type = 3
                    isLoadType = 14
                    isShowType = 15
                    isClickType = 16
                }


                // Slots 5 and 6 send 0 as the event code for every event.
                5 -> {
                    type = 2
                    isLoadType = 0
                    isShowType = 0
                    isClickType = 0
                }
                6 -> {
                    type = 2
                    isLoadType = 0
                    isShowType = 0
                    isClickType = 0
                }


                -1 -> {
                    type = 0
                    location = 0
                    isLoadType = 3
                    isShowType = 4
                    isClickType = 5
                }

                else -> {}
            }

        } catch (e: Exception) {
            e.message
            admobId = ""
        }
    }

    /**
     * num 0 means the load finished, 1 means a show and 2 means a click, and each one reports with
     * the current event_status.
     */
    fun sendAdValue(num: Int, adValue: AdValue?) {
        when (num) {
            0 -> {
                endLoadTime(isLoadType, event_status, "", 0, 0f)
            }
            1 -> {

                if (isShowReport) {
                    if (isShowState) {
                        // A successful show with a null adValue sends nothing, but the flag below
                        // is still cleared.
                        if (adValue != null) {
                            showTime(
                                isShowType,
                                event_status,
                                adValue.currencyCode,
                                adValue.precisionType,
                                adValue.valueMicros.toFloat(),
                                isShowState
                            )
                        }
                    } else {
                        showTime(isShowType, event_status, "", 0, 0f, false)
                    }
                    isShowReport = false
                }
            }
            2 -> clickTime(isClickType, event_status)
            else -> {}
        }
    }

    /**
     * Binds the native ad's assets to the views of its layout.
     *
     * @param nativeAd
     * @param nativeAdView
     * @param tag 0 for the home layout, otherwise the layout with an icon
     */
    fun setView(
        nativeAd: NativeAd,
        nativeAdView: NativeAdView,
        tag: Int
    ) {
        // Headline and body must be TextViews, the call to action a Button and the icon an
        // ImageView. A mismatched cast throws, is caught and printed, and skips setNativeAd.
        try {
            // Set the media view.
            // Set other ad assets.
            if (tag == 0) {
                nativeAdView.mediaView = nativeAdView.findViewById(R.id.home_media)
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.home_primary)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.home_cta)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.home_body)
            } else {
                nativeAdView.mediaView = nativeAdView.findViewById(R.id.ding_media_view)
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.ding_primary)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ding_cta)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.ding_body)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.ding_icon)
            }
            val mediaView = nativeAdView.mediaView
            val mediaContent = nativeAd.mediaContent

            if (mediaView != null && mediaContent != null) {
                mediaView.setMediaContent(mediaContent)
            }

            val headlineView = nativeAdView.headlineView
            if (headlineView != null) {
                (headlineView as TextView).text = nativeAd.headline
            }

            val iconView = nativeAdView.iconView
            if (iconView != null) {
                if (nativeAd.icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    (iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                }
            }

            val body = nativeAdView.bodyView
            if (body != null) {
                val bodyText=nativeAd.body
                if (bodyText == null) {
                    body.visibility = View.GONE
                } else {
                    body.visibility = View.VISIBLE
                    (body as TextView).text = bodyText
                }
            }

            val callToActionView = nativeAdView.callToActionView
            val callToAction = nativeAd.callToAction
            // When the ad has no call to action, the view's visibility is left unchanged.
            if (callToAction != null && callToActionView != null){
                callToActionView.visibility = View.VISIBLE
                (callToActionView as Button).text = callToAction
            }

            // This method tells the Google Mobile Ads SDK that you have finish populating your
            // native ad view with this native ad.
            nativeAdView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The interval runs from endLoadTime, so a load ending at 503 and a show at 510 send 7. A
     * success sets loadAdmobState to 2 and passes 0 as the fourth argument, while a failure sets
     * it to 0 and passes 1.
     */
    fun showTime(
        event_type: Int,
        event_status: Int,
        currency_code: String,
        precision_type: Int,
        micros: Float,
        isShowSucces: Boolean
    ) {
        showTime = System.currentTimeMillis() / 1000
        val time = showTime - endLoadTime
        if (isShowSucces) {
            loadAdmobState = 2
            val reportIP = App.isReportIP
            reportIP.let {
                (if (it[admobId] == null) "" else it[admobId]?.q)?.let { q ->
                    (if (it[admobId] == null) "" else it[admobId]?.a)?.let { a ->
                        HttpReportAdUtils.sendAdCode(
                            q,
                            a,
                            event_type,
                            0,
                            event_status,
                            if (it[admobId]?.t.equals("tcp", true)) "1" else "2",
                            admobId,
                            time,
                            currency_code,
                            precision_type,
                            micros.toInt()
                        )
                    }
                }
            }
        } else {
            loadAdmobState = 0
            val reportIP = App.isReportIP
            (if (reportIP[admobId] == null) "" else reportIP[admobId]?.q)?.let { q ->
                (if (reportIP[admobId] == null) "" else reportIP[admobId]?.a)?.let { a ->
                    HttpReportAdUtils.sendAdCode(
                        q,
                        a,
                        event_type,
                        1,
                        event_status,
                        if (reportIP[admobId]?.t.equals("tcp", true)) "1" else "2",
                        admobId,
                        time,
                        currency_code,
                        precision_type,
                        micros.toInt()
                    )
                }
            }
        }
    }

    /**
     * Sets loadAdmobState to 1 (loading) and records the start time that endLoadTime subtracts.
     */
    fun startLoadTime() {
        loadAdmobState = 1
        startLoadTime = System.currentTimeMillis() / 1000
        //Set to null before every load
        adValueData = null
    }

    companion object {
        /**
         * Gives epoch milliseconds, unlike the second-based timestamps above.
         */
        val time: Long
            get() = Date().time
    }
}
