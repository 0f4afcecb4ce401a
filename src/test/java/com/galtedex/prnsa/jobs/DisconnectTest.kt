/*
 * Connects, then checks the confirmation asked before a disconnect. Cancel keeps the connection;
 * OK stops the service, sends a report and leaves the home screen idle. A second connect then
 * shows that a type button also asks first, and that the new type is applied once the connection
 * has stopped.
 */
package com.galtedex.prnsa.jobs

import android.view.View
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.mtgh.OpenVPNService
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.yiubv.YiubvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: while connected, the connect area and a type button ask to disconnect first. */
@RunWith(RobolectricTestRunner::class)
class DisconnectTest {

    /**
     * Connects with the current node, then goes back so the home screen shows while connected.
     */
    private fun connect(phone: Phone) {
        phone.tap("h_y_rl_off")
        assertTrue(phone.waitFor(40.0) { phone.current is YiubvActivity })
        phone.back()
    }

    @Test
    fun confirmingStopsTheEngineReportsAndGoesIdle() {
        val phone = Phone().toHome()
        // Taken before connecting; back returns to this same instance, so its binding can still be
        // checked afterwards.
        val home = phone.current as HuasnActivity
        connect(phone)
        phone.tap("h_y_connect_rl")
        val question = phone.app.getString(R.string.cpnnect_btn)
        assertTrue(phone.find(question) != null)
        phone.tap("Cancel")
        assertNull(phone.find(question))
        assertEquals(2, Common.connectUiState)
        phone.tap("h_y_connect_rl")
        phone.tap("OK")
        assertTrue(phone.waitFor(5.0) { OpenVPNService.openVpnService == null && Common.connectState == 0 })
        assertTrue(phone.waitFor(5.0) { phone.received("report [server, 26").isNotEmpty() })
        assertEquals(View.VISIBLE, home.binding.yOffLayout.visibility)
        // a type button while connected: the new type applies after the stop
        connect(phone)
        phone.tap("h_ty_tcp")
        phone.tap("OK")
        // Here, tyNum 1 goes with the TCP type.
        assertEquals(1, Common.tyNum)
        assertEquals("TCP", Common.niaDataBean!!.t)
        assertEquals(0, Common.connectUiState)
    }
}
