/*
 * Opens each screen directly by name and checks it on its own: the privacy text and back, the
 * settings switch with and without a running VPN service, the FAQ list's first entry, and the demo
 * activities. For the settings case, a profile is built with ConfigParser and started through
 * VPNLaunchHelper so that OpenVPNService is running.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.MainActivity
import com.galtedex.prnsa.MainActivity2
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import com.galtedex.prnsa.mtgh.ConfigParser
import com.galtedex.prnsa.mtgh.OpenVPNService
import com.galtedex.prnsa.mtgh.VPNLaunchHelper
import com.galtedex.prnsa.page.Test3Activity
import com.galtedex.prnsa.page.tdres.TdresActivity
import com.galtedex.prnsa.page.wzcg.WzcgActivity
import com.galtedex.prnsa.view.CircleBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.StringReader
import java.net.InetAddress
import java.net.ServerSocket

/** Jobs 12, 13, 14 and 18: privacy, settings, FAQ and the demo screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun privacyShowsItsTextAndBackCloses() {
        val phone = Phone()
        phone.start("JbklActivity")
        assertTrue(phone.text("jbkl_tv").startsWith("Privacy agreement"))
        assertEquals("PRIVACY", phone.text("title"))
        phone.back()
        assertNull(phone.current)
    }

    @Test
    fun settingsSwitchWorksOnlyWhileTheVpnServiceRuns() {
        val phone = Phone()
        phone.start("TdresActivity")
        val image = (phone.current as TdresActivity).binding.image
        // createdFromResId gives the drawable resource the image was set from, which tells the
        // switch's two images apart.
        val before = shadowOf(image.drawable).createdFromResId
        phone.tap("tdres_sw_rel")
        // With no service running, the tap leaves the image as it was.
        assertEquals(before, shadowOf(image.drawable).createdFromResId)
        // with the engine running, the switch turns the status notification off and on
        // a listening socket that never answers keeps the engine's connection up while the switch is tapped
        val node = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val parser = ConfigParser()
        // A minimal client profile: TCP to the loopback socket's port.
        parser.parseConfig(StringReader("client\nproto tcp\nremote 127.0.0.1 ${node.localPort}\n"))
        VPNLaunchHelper.startOpenVpn(parser.convertProfile(), phone.app)
        // Lets the service start before its static instance is checked.
        phone.step()
        assertNotNull(OpenVPNService.openVpnService)
        phone.tap("tdres_sw_rel")
        val first = shadowOf(image.drawable).createdFromResId
        phone.tap("tdres_sw_rel")
        val second = shadowOf(image.drawable).createdFromResId
        // Compared as a set, so the check holds whichever image the switch started on.
        assertEquals(setOf(R.drawable.switch_k, R.drawable.switch_g), setOf(first, second))
        node.close()
    }

    @Test
    fun faqListsFiveEntries() {
        val phone = Phone()
        phone.start("WzcgActivity")
        assertEquals(5, (phone.current as WzcgActivity).binding.faqList.adapter!!.itemCount)
        assertEquals("01", phone.text("wzcg_item_label"))
        assertEquals("What is a VPN and why would I need one?", phone.text("wzcg_item_title"))
    }

    @Test
    fun demoScreensOpen() {
        val phone = Phone()
        phone.start("MainActivity")
        val ring = (phone.current as MainActivity).findViewById<CircleBarView>(R.id.h_y_hpb)
        assertEquals(20, ring.progressNum)
        phone.start("MainActivity2")
        assertTrue(phone.current is MainActivity2)
        phone.start("Test3Activity")
        for (button in listOf("btn_get_wallpaper", "btn_get_wallpaper2", "btn_get_wallpaper3")) phone.tap(button)
        // Tapping all three buttons must leave Test3Activity in front.
        assertTrue(phone.current is Test3Activity)
    }
}
