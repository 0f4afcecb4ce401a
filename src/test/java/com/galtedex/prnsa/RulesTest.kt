/*
 * Each test calls a helper directly and asserts on its return value, or on the global Common or
 * VpnStatus state the call just wrote. Nothing goes through the network or the screen.
 */
package com.galtedex.prnsa

import android.content.Intent
import com.galtedex.prnsa.data.asujbUtils.AsujbUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.LiBean
import com.galtedex.prnsa.data.model.NiaBean
import com.galtedex.prnsa.mtgh.ConnectionStatus
import com.galtedex.prnsa.mtgh.VpnStatus
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.utils._autoList
import com.galtedex.prnsa.utils._decrypt
import com.galtedex.prnsa.utils._encrypt
import com.galtedex.prnsa.utils._saveConfig
import com.galtedex.prnsa.utils.vup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the jobs rest on: the protocol encoding, the list and config rules, vup, vpnFile, VpnStatus. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun encodingRoundTripsAnyTextAndFailsEmpty() {
        // The text mixes %, double quotes, accented and CJK letters and an emoji made of a
        // surrogate pair.
        val text = "1%de%Zürich 東京 \uD83D\uDE00%\"q\""
        assertEquals(text, _decrypt(_encrypt(text)))
        // A JSON-quoted answer decodes the same; text that is no encoding gives "".
        assertEquals("ok", _decrypt("\"" + _encrypt("ok") + "\""))
        assertEquals("", _decrypt("%%%"))
        // The config template is kept encoded, with the lines vpnFile replaces.
        assertTrue(_decrypt(AsujbUtils.Asujbaf()).lines().containsAll(listOf("proto udp", "client")))
    }

    /**
     * Only the country code q and h vary between these nodes.
     */
    private fun node(q: String, h: String) = NiaBean.Data.E("10.0.0.1", h, "1", q)

    @Test
    fun autoListGroupsNodesByCountryPerType() {
        val e = listOf(node("us", "NY"), node("de", "Berlin"), node("us", "LA"))
        val y = listOf(NiaBean.Data.Y("10.0.0.2", "Tokyo", "2", "jp"))
        val bean = NiaBean(200, NiaBean.Data(e, "0,1", listOf(), y, listOf()), "ok")
        // Type 2 reads e into niaListUdp, grouped by q in first-seen order: us then de. NY and LA
        // both land under us, and each node is tagged UDP.
        assertTrue(_autoList(bean, 2))
        assertEquals(listOf("us", "de"), Common.niaListUdp.map { it.q })
        assertEquals(listOf("NY", "LA"), Common.niaListUdp[0].qList!!.map { it.h })
        assertEquals("UDP", Common.niaListUdp[0].qList!![0].t)
        // Type 1 reads y into niaListTcp, with each node tagged TCP.
        assertTrue(_autoList(bean, 1))
        assertEquals(listOf("jp"), Common.niaListTcp.map { it.q })
        assertEquals("TCP", Common.niaListTcp[0].qList!![0].t)
        // Type 0 fills niaListAuto from both lists, with e's countries first.
        assertTrue(_autoList(bean, 0))
        assertEquals(listOf("us", "de", "jp"), Common.niaListAuto.map { it.q })
        // no data: nothing stored
        assertFalse(_autoList(NiaBean(500, null, "err"), 0))
        // After the false result, the three countries from the type 0 call are still there.
        assertEquals(3, Common.niaListAuto.size)
    }

    @Test
    fun configSetsTimesAdIdsAndOpenType() {
        val t = LiBean.Data.T(b = 4, c = 16, j = 6, l = 11, m = 2, n = 0, s = true)
        val w = listOf(
            LiBean.Data.W("", true, "", 0, 0, "open-id", 0, 0, 0),
            LiBean.Data.W("", true, "", 0, 0, "home-id", 0, 3, 3)
        )
        _saveConfig(LiBean(200, LiBean.Data(listOf(t), w), "ok"))
        // The first timing entry sets m as loadingTime, j as startTime, c as huasnTime, b as
        // wodfsTime and l as notifyTime, giving 2, 6, 16, 4 and 11.
        assertEquals(listOf(2L, 6L, 16L, 4L, 11L),
            listOf(Common.loadingTime, Common.startTime, Common.huasnTime, Common.wodfsTime, Common.notifyTime))
        // Each W entry's sixth value lands in adIdMap. Here the keys are 0 and 3, matching each
        // entry's trailing values.
        assertEquals("open-id", Common.adIdMap[0])
        assertEquals("home-id", Common.adIdMap[3])
        // only the x == 0 entry sets the open type
        assertEquals(0, Common.openType)
        // an empty timing list keeps the times and still stores the ad ids
        _saveConfig(LiBean(200, LiBean.Data(listOf(), listOf(LiBean.Data.W("", true, "", 0, 0, "open-2", 0, 0, 0))), "ok"))
        // wodfsTime keeps the 4 from the first call, while slot 0 takes the new id.
        assertEquals(4L, Common.wodfsTime)
        assertEquals("open-2", Common.adIdMap[0])
    }

    @Test
    fun vupReadsTheSwitchPair() {
        // "0,0" gives 0 and "0,1" gives 1. A leading 1 gives 2 whatever follows, and "0, 1" with a
        // space gives 0.
        assertEquals(listOf(0, 1, 2, 2, 0), listOf("0,0", "0,1", "1,0", "1,1", "0, 1").map { vup(it) })
    }

    @Test
    fun vpnFilePutsTheChosenNodeInProtoAndRemote() {
        // vpnFile reads the chosen node from Common.niaDataBean.
        Common.niaDataBean = NiaDataBeanFixture.tcpNode
        // The activity is built but not created, since vpnFile needs no lifecycle.
        val activity = Robolectric.buildActivity(HuasnActivity::class.java).get()
        // The proto and remote lines are rewritten with the node's lowercased type, address and
        // port. client and the pr line pass through unchanged, so a line that only starts with pr
        // is kept.
        val file = activity.vpnFile("client\nproto udp\nremote h 1\npr\n")
        assertEquals("client\nproto tcp\nremote 10.0.0.9 443\npr\n", file)
    }

    @Test
    fun vpnStatusLevelsAndIgnoredStates() {
        val seen = ArrayList<Pair<String, ConnectionStatus>>()
        // VpnStatus is global, so this listener is removed at the end to keep later tests quiet.
        val listener = VpnStatus.StateListener { state, _, _, level, _: Intent? -> seen.add(state to level) }
        VpnStatus.addStateListener(listener)
        // Adding a listener delivers the current state at once. With no VPN process, that state is
        // NOPROCESS, not connected.
        assertEquals("NOPROCESS" to ConnectionStatus.LEVEL_NOTCONNECTED, seen.removeAt(0))
        VpnStatus.updateStateString("TCP_CONNECT", "")
        VpnStatus.updateStateString("GET_CONFIG", "")
        VpnStatus.updateStateString("CONNECTED", "")
        // once connected, WAIT and AUTH are ignored
        VpnStatus.updateStateString("WAIT", "")
        VpnStatus.updateStateString("EXITING", "")
        // An unknown state string maps to UNKNOWN_LEVEL.
        VpnStatus.updateStateString("SOMETHING", "")
        assertEquals(listOf(
            "TCP_CONNECT" to ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
            "GET_CONFIG" to ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED,
            "CONNECTED" to ConnectionStatus.LEVEL_CONNECTED,
            "EXITING" to ConnectionStatus.LEVEL_NOTCONNECTED,
            "SOMETHING" to ConnectionStatus.UNKNOWN_LEVEL), seen)
        VpnStatus.removeStateListener(listener)
    }
}

private object NiaDataBeanFixture {
    val tcpNode = com.galtedex.prnsa.data.model.NiaDataBean.QData("jp", "10.0.0.9", "Tokyo", "443", "", -1L, "TCP")
}
