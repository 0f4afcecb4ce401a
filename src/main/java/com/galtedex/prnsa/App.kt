/*
 * Sets up process-wide state when the application starts. The companion object holds the
 * application context, a VpnProfile and report maps and sets that any code in the process can
 * reach. onCreate stores the context first, registers an AdLifecycle observer on the process
 * lifecycle and creates a notification channel on API 26 and above. It then writes identifiers to
 * shared preferences and fills the FBUtils record collections.
 */
package com.galtedex.prnsa

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.AppUtils
import com.galtedex.prnsa.data.ad.AdLifecycle
import com.galtedex.prnsa.data.model.NiaDataBean
import com.galtedex.prnsa.mtgh.VpnProfile
import com.galtedex.prnsa.net.FBUtils
import com.galtedex.prnsa.utils.AdClientIDUtils

import java.util.UUID

class App : Application() {

    companion object {
        /**
         * Set only in onCreate, so reading context before that throws from the !!.
         */
        var _context: Application? = null

        /** 获取全局的 App Context  */
        val context: Context
            get() = _context!!
        var vp: VpnProfile? = null
        var isReportIP: MutableMap<String, NiaDataBean.QData?> = mutableMapOf()
        val reportServer: MutableSet<String> = mutableSetOf()
        val reportAd: MutableSet<String> = mutableSetOf()
    }

    /**
     * Returns the companion's vp, so every caller sees the same shared value.
     */
    fun get(): VpnProfile? {
        return vp
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that App.context works for the code that follows.
        _context = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdLifecycle())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannels()

        // The stored uuid is overwritten on every process start.
        SPStaticUtils.put("uuid", UUID.randomUUID().toString())


        // Rewritten on each launch: 0 when AppUtils reports a first-time install, 1 otherwise.
        if (AppUtils.isFirstTimeInstall()) {
            SPStaticUtils.put("isUserType",0)
        } else {
            SPStaticUtils.put("isUserType",1)
        }

        SPStaticUtils.put("Gip", NetworkUtils.getIPAddress(true))
        // The Android ID is stored now, and the thread below replaces it only if an advertising ID
        // is returned.
        SPStaticUtils.put("googleid", DeviceUtils.getAndroidID())

        FBUtils.also { fBUtils ->
            fBUtils.recordData.addAll(fBUtils.getThedayServerData())
            fBUtils.recordAdmobData.addAll(fBUtils.getThedayAdmobData())
        }

        // 开启线程获取广告ID
        val context = this
        // Runs off the main thread, so code that reads googleid soon after start may still get the
        // Android ID.
        Thread {
            try {
                //广告ID
                val googleAdId = AdClientIDUtils.getGoogleAdId(
                    context.applicationContext
                )
                if (null != googleAdId) {
                    SPStaticUtils.put("googleid", googleAdId)
                }
            } catch (e: Exception) {
                // A failure is only logged, and googleid keeps the Android ID.
                e.printStackTrace()
            }
        }.start()

    }


    /**
     * Called from onCreate only when the SDK is O or higher.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannels() {
        // Create the status notification channel
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val name: CharSequence = getString(R.string.channel_name_status)
        val importance = NotificationManager.IMPORTANCE_LOW
        // Creating a channel whose ID already exists does not add a second channel.
        val channel = NotificationChannel("COM.GALTEDEX.PRNSA.NEWSTATUS_ID", name, importance)
        channel.description = getString(R.string.channel_description_status)
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
        notificationManager.createNotificationChannel(channel)
    }




}
