/*
 * Shows a details screen for the current server: its icon, state and uppercased name from Common,
 * a session duration pushed in by m_time message events, and download and upload amounts received
 * as a VpnStatus byte-count listener. On start it either reuses the native ad cached in Common or
 * has MapAdUtils load one into gRl. While no ad is cached, a loading overlay is shown and a
 * one-second timer hides it. The refresh button reloads the ad only when 60 seconds have passed
 * since the last accepted refresh; otherwise a popup gives the remaining wait. The listener is
 * added in initView and removed in onDestroy, which also stops the timer.
 */
package com.galtedex.prnsa.page.yiubv

import android.view.View
import com.lxj.xpopup.XPopup
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.ad.MapAdUtils
import com.galtedex.prnsa.data.ad.MapBackAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.databinding.ActivityYiubvBinding
import com.galtedex.prnsa.mtgh.OpenVPNService
import com.galtedex.prnsa.mtgh.VpnStatus
import com.galtedex.prnsa.page.yiubv.vm.YiubvViewModel
import com.galtedex.prnsa.utils.MessageEvent
import com.galtedex.prnsa.utils.MessageType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class YiubvActivity : BaseActivity<YiubvViewModel, ActivityYiubvBinding>(),
    VpnStatus.ByteCountListener {


    /**
     * Subscription of the overlay timer; set to null once the timer has hidden the overlay.
     */
    private var startLoadTime: Disposable? = null

    /**
     * Ticks counted by the timer; the overlay is hidden once this reaches 5.
     */
    private var loadTime = 0L


    /**
     * Whole seconds since the last accepted refresh; while startPingTime is still 0 this is the
     * full epoch seconds, so the first refresh always passes the 60-second check.
     */
    private fun endPingTime(): Long {
        val currentTime = System.currentTimeMillis() / 1000
        return currentTime - startPingTime!!
    }

    /**
     * Asks the user to wait before refreshing again.
     * */
    private fun shuaxingPopup(elapsed: Long) {
        // Example: a tap 15 seconds after the last refresh reports 45 seconds left.
        val secondsLeft = 60 - elapsed
        try {
            // Outside touches and back are disabled, so only the dialog's button closes it.
            XPopup.Builder(this).isDarkTheme(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    null, "Please don't ping ip frequently, try again after $secondsLeft seconds!", null,
                    null, { }, null, true
                ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_yiubv
    }


    override fun observeViewModel() {

    }


    override fun initView() {
        // With no cached native ad, the overlay covers the area until the timer hides it.
        if (Common.mNative == null) {
            binding.root.findViewById<View>(R.id.yiubv_load).visibility = View.VISIBLE
            loadTime()
        }
        if ((Common.connectState == 2) || Common.mNative == null) {
            MapAdUtils.loadAdmobState = 0
            MapAdUtils.loadAd(this, binding.gRl)
        } else {
            if (Common.mNative != null) MapAdUtils.setNative(this, binding.gRl, Common.mNative)
        }
        if (Common.connectState == 2) MapBackAdUtils.loadMapBackAd()
        VpnStatus.addByteCountListener(this)
        // Header fields are filled only when a server bean is set in Common; otherwise they keep
        // their layout values.
        Common.niaDataBean?.let {
            binding.serverIcon.setImageResource(it.icon)

            binding.serverState.text = Common.connectStateString

            val capitalizedName: String = it.q.uppercase(Locale.ROOT)
            binding.serverName.text = capitalizedName

        }


        binding.titlebar.title.text = "PARTICULARS"

        binding.titlebar.icon.setOnClickListener {
            finish()
        }

        binding.titlebar.sxView.setOnClickListener {
            try {
                // The window restarts only on an accepted refresh, so taps inside it do not extend
                // the wait.
                val endPingTime = endPingTime()
                if (endPingTime >= 60) {
                    startPingTime = System.currentTimeMillis() / 1000
                    if (Common.connectState == 2 || Common.mNative == null) {
                        MapAdUtils.loadAd(this, binding.gRl)
                    } else {
                        if (Common.mNative != null) MapAdUtils.setNative(
                            this,
                            binding.gRl,
                            Common.mNative
                        )
                    }
                } else {
                    // A rejected tap leaves startPingTime unchanged.
                    shuaxingPopup(endPingTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    /**
     * Epoch seconds of the last accepted refresh; starting at 0 makes the first tap accepted.
     */
    private var startPingTime: Long? = 0L


    /**
     * interval emits at once and then every second: ticks 0 to 4 raise loadTime to 5, and tick 5
     * hides the overlay and disposes, about five seconds after the start.
     */
    fun loadTime() {
        startLoadTime = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (loadTime >= 5) {
                    binding.root.findViewById<View>(R.id.yiubv_load).visibility = View.GONE
                    startLoadTime?.dispose()
                    startLoadTime = null
                    return@doOnNext
                }
                loadTime++
            }
            .subscribe()
    }


    override fun onDestroy() {
        VpnStatus.removeByteCountListener(this)
        // Stops the timer if the screen closes before the overlay was hidden.
        startLoadTime?.dispose()
        super.onDestroy()
    }

    /**
     * Only m_time is handled; its string becomes the duration text.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.type) {
            MessageType.m_time -> {
                try {
                    binding.durationTime.text = event.string
                } catch (e: java.lang.Exception) {
                    e.message
                }
            }

            else -> {}
        }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Shows the per-update differences diffIn and diffOut, not the running totals; views are only
     * touched inside runOnUiThread.
     */
    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
//        上传下载流量
        try {
            // The formatted values are parsed back as floats; a value that does not parse throws,
            // is caught below and leaves both texts unchanged.
            val download = OpenVPNService.humanReadableByteCountTwo(diffIn, false, resources)
            val upload = OpenVPNService.humanReadableByteCountTwo(diffOut, false, resources)
            runOnUiThread {

                // Rounds to one decimal: 1.234 becomes 12.34, rounds to 12, then gives 1.2.
                binding.downloadTv.text =
                    "↓ ${((download.toFloat() * 10f).roundToInt() / 10f)} MB"
                binding.uploadTv.text =
                    "↑ ${((upload.toFloat() * 10f).roundToInt() / 10f)} MB"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
