/*
 * Drives a full TCP connect from the home screen through Phone, then checks the particulars
 * screen. Results are read from the static Common, App and OpenVPNService fields. The type button
 * is tapped before the connect area so that the node being connected is a TCP one, and every later
 * check assumes the connection is up.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.App
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.mtgh.OpenVPNService
import com.galtedex.prnsa.page.yiubv.YiubvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 6 and 9: connect to the chosen node, then the particulars screen. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {

    @Test
    fun connectReachesTheNodeAndOpensTheParticulars() {
        val phone = Phone().toHome()
        phone.tap("h_ty_tcp")
        phone.tap("h_y_rl_off")
        assertEquals("TCP", Common.niaDataBean!!.t)
        assertEquals("US", App.vp!!.mName)
        // The particulars screen opening is the sign that the connect finished; 40 s bounds how
        // long that may take.
        assertTrue(phone.waitFor(40.0) { phone.current is YiubvActivity })
        assertNotNull(OpenVPNService.openVpnService)
        // 2 is the value held while connected; DisconnectTest sees it go back to 0 after a stop.
        assertEquals(2, Common.connectState)
        // the engine stand-in really reached the node's TCP endpoint, and the connect was reported
        assertTrue(phone.received("tcp node connection").isNotEmpty())
        assertTrue(phone.waitFor(5.0) { phone.received("report [server, 25, 0, 3").isNotEmpty() })
        // particulars: server, state, a ticking duration, speeds; refresh within 60 s is refused
        assertEquals("US", phone.text("yiubv_server_name"))
        assertEquals("CONNECTED", phone.text("yiubv_server_state"))
        val time = phone.text("yiubv_duration_time")
        phone.waitSeconds(2.0)
        // After two seconds the duration text must differ, which shows that it keeps ticking.
        assertTrue(time != phone.text("yiubv_duration_time"))
        assertTrue(phone.text("yiubv_download_tv").matches(Regex("↓ [0-9.]+ MB")))
        phone.tap("sx")
        // The first refresh is accepted without a dialog; the second comes within 60 s, is refused
        // with a dialog, and OK dismisses it.
        assertTrue(phone.dialogs().isEmpty())
        phone.tap("sx")
        assertTrue(phone.dialogs().isNotEmpty())
        phone.tap("OK")
        phone.tap("icon")
        assertTrue(phone.current !is YiubvActivity)
    }
}
