/*
 * Boots to the home screen and checks what the fetch left in Common against backend-data.json: the
 * node lists for each type, the timing values and an ad ID. It also checks the requests and
 * reports that arrived.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.data.common.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: after consent the server list and config are fetched, stored and the home screen opens. */
@RunWith(RobolectricTestRunner::class)
class FetchTest {

    @Test
    fun agreeFetchesListAndConfigThenOpensHome() {
        val phone = Phone().toHome()
        assertTrue(phone.dialogs().isEmpty())
        // both encrypted requests arrived, with the device's country
        assertEquals(1, phone.received("server list version=1 country=US").size)
        assertEquals(1, phone.received("config version=1").size)
        // per type: five countries, each with its cities, from backend-data.json
        assertEquals(listOf("us", "gb", "de", "jp", "sg"), Common.niaListUdp.map { it.q })
        assertEquals(listOf("us", "gb", "de", "jp", "sg"), Common.niaListTcp.map { it.q })
        assertEquals(5, Common.niaListAuto.size)
        // The first auto entry, US, holds its two cities as UDP nodes followed by the same two as
        // TCP nodes: 2 cities times 2 types gives these 4.
        assertEquals(listOf("UDP", "UDP", "TCP", "TCP"), Common.niaListAuto[0].qList!!.map { it.t })
        assertEquals(listOf("New York", "Los Angeles"), Common.niaListTcp[0].qList!!.map { it.h })
        // wodfsTime, startTime and huasnTime, in that order, as given by the data's timing entry.
        assertEquals(listOf(3L, 5L, 15L), listOf(Common.wodfsTime, Common.startTime, Common.huasnTime))
        assertEquals("ca-app-pub-3940256099942544/2247696110", Common.adIdMap[3])
        // the two interface results were reported
        assertTrue(phone.waitFor(5.0) {
            phone.received("report [interface, 2, 0, 200").size == 1 && phone.received("report [interface, 1, 0, 200").size == 1
        })
    }
}
