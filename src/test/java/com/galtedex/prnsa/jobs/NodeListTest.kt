/*
 * Uses the node list in two passes. The first runs with an emptied TCP list, which falls back to
 * the first auto node and opens an empty list. The second uses UDP: its five countries are pinged,
 * coloured by latency and expanded into cities. The TCP list is saved and put back around the
 * first pass because Common's lists are shared by the whole app.
 */
package com.galtedex.prnsa.jobs

import android.widget.TextView
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.node.NodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: the node list of the current type, its pings, the refresh limit, and picking a city to connect. */
@RunWith(RobolectricTestRunner::class)
class NodeListTest {

    @Test
    fun listPingsExpandsAndPickingACityConnects() {
        val phone = Phone().toHome()
        // a type whose list came back empty takes the first auto node, and its list opens empty
        val tcp = Common.niaListTcp
        Common.niaListTcp = mutableListOf()
        phone.tap("h_ty_tcp")
        assertEquals(Common.niaListAuto[0].qList!![0], Common.niaDataBean)
        phone.tap("h_n_rl")
        assertEquals(0, (phone.current as NodeActivity).binding.recyclerView.adapter!!.itemCount)
        phone.back()
        Common.niaListTcp = tcp
        // Counts live threads that carry the default Executors naming, pool-N-thread-M; threads
        // named backend are not counted. The baseline is taken before the list opens, so only ping
        // threads started afterwards can push the count above it.
        fun pingThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.matches(Regex("pool-\\d+-thread-\\d+")) }
        val threads = pingThreads()
        phone.tap("h_ty_udp")
        phone.tap("h_n_rl")
        val list = (phone.current as NodeActivity).binding.recyclerView
        fun rows() = list.adapter!!.itemCount
        assertEquals(5, rows())
        // every node is pinged by PingIntentService; the latency replaces the loading animation
        assertTrue(phone.waitFor(20.0) { Common.niaListUdp.all { g -> g.qList!!.all { it.ms != -1L } } })
        // and the ping threads end
        assertTrue(phone.waitFor(5.0) { pingThreads() <= threads })
        phone.step()
        val ping = phone.find("node_contry_ping") as TextView
        assertTrue(ping.text.endsWith("ms"))
        val ms = Common.niaListUdp[0].qList!![0].ms
        // Below 300 ms is green, below 500 is gnt_huanse, anything else is red: 120 gives green,
        // 300 gives gnt_huanse and 500 gives red.
        val color = phone.app.getColor(if (ms < 300) R.color.gnt_green else if (ms < 500) R.color.gnt_huanse else R.color.gnt_red)
        assertEquals(color, ping.currentTextColor)
        // a second ping within 60 s is refused
        phone.tap("sx")
        assertTrue(phone.dialogs().isNotEmpty())
        phone.tap("OK")
        // expand and collapse a country
        phone.tap("JP")
        // JP has one city, so expanding it adds one row; after JP collapses, US with its two
        // cities gives 7.
        assertEquals(6, rows())
        phone.tap("JP")
        assertEquals(5, rows())
        phone.tap("US")
        assertEquals(7, rows())
        phone.tap("Los Angeles")
        assertEquals("Los Angeles", Common.niaDataBean!!.h)
        assertTrue(phone.waitFor(5.0) { phone.current is HuasnActivity && Common.connectUiState != 0 })
    }
}
