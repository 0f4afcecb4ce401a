/*
 * Checks the home screen's type buttons, by text colour and by the node each one selects, then the
 * report for the unfilled native ad and the node row opening the list. After the screen is left,
 * reflection reads VpnStatus's private listener collections and SuccessAdUtils.onLoadState to show
 * that the destroyed activity is no longer registered.
 */
package com.galtedex.prnsa.jobs

import android.widget.TextView
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.ad.SuccessAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.mtgh.VpnStatus
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.node.NodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 5 and 17: the home screen's tabs, type buttons and node row; its ad slot gets no fill and is reported; leaving it ends its callbacks. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun typesPickTheirFirstNodeAndTheNodeRowOpensTheList() {
        val phone = Phone().toHome()
        val home = phone.current as HuasnActivity
        assertEquals(4, home.binding.typeRecyclerView.adapter!!.itemCount)
        val white = phone.app.getColor(R.color.white)
        val off = phone.app.getColor(R.color.h_type_tv_off)
        // Colours of the auto, TCP and UDP buttons, in that order: the selected one is white and
        // the others h_type_tv_off.
        fun colors() = listOf("h_ty_auto", "h_ty_tcp", "h_ty_udp").map { (phone.find(it) as TextView).currentTextColor }
        assertEquals(listOf(white, off, off), colors())
        phone.tap("h_ty_tcp")
        // TCP selects the first city of the first TCP country.
        assertEquals(Common.niaListTcp[0].qList!![0], Common.niaDataBean)
        assertEquals(listOf(off, white, off), colors())
        phone.tap("h_ty_udp")
        assertEquals("UDP", Common.niaDataBean!!.t)
        assertEquals(listOf(off, off, white), colors())
        assertEquals("US", phone.text("h_n_name"))
        // the home native ad got no fill, was reported, and the screen stays usable
        assertTrue(phone.waitFor(5.0) { phone.received("report [ad, , , 7, 0, 3").isNotEmpty() })
        phone.tap("h_n_rl")
        assertTrue(phone.current is NodeActivity)
        // once left and destroyed, the home screen gets no more VPN or ad callbacks
        phone.back()
        // The first back closes the node list and the second closes the home screen, leaving no
        // activity.
        phone.back()
        assertNull(phone.current)
        // Reads a private static field by its name, so renaming stateListener or byteCountListener
        // in VpnStatus breaks this check.
        fun listening(field: String) = home in VpnStatus::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null) as Collection<*>
        assertFalse(listening("stateListener") || listening("byteCountListener") || SuccessAdUtils.onLoadState === home)
    }
}
