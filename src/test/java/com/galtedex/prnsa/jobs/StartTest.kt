/*
 * Boots the app and checks what the start leaves behind: a notification channel, the device values
 * in preferences, the ad flag set by the lifecycle observer, and the consent page.
 */
package com.galtedex.prnsa.jobs

import android.app.NotificationManager
import com.blankj.utilcode.util.SPStaticUtils
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.page.wodfs.WodfsActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the app's start. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startStoresTheDeviceValuesAndOpensTheConsentPage() {
        // Cleared first, so a later true can only come from this boot.
        Common.isShowAd = false
        val phone = Phone().boot()
        val channel = phone.app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel("COM.GALTEDEX.PRNSA.NEWSTATUS_ID")
        assertNotNull(channel)
        // 36 is the length of a UUID in its standard text form: 32 hex digits and 4 hyphens.
        assertTrue(SPStaticUtils.getString("uuid").length == 36)
        assertTrue(SPStaticUtils.getInt("isUserType", -1) in 0..1)
        assertTrue(SPStaticUtils.contains("Gip") && SPStaticUtils.contains("googleid"))
        // the ad lifecycle observer saw the app come to the foreground
        assertTrue(Common.isShowAd)
        assertTrue(phone.current is WodfsActivity)
    }
}
