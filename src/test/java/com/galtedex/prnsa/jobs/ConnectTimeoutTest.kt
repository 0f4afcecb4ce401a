/*
 * Points the current node at a loopback port that nothing listens on, then checks that a connect
 * ends in the timeout popup, an idle UI state and a failure report.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.NiaDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** Job 6's error path: a node that doesn't answer ends in the timeout popup and an idle home screen. */
@RunWith(RobolectricTestRunner::class)
class ConnectTimeoutTest {

    @Test
    fun deadNodeTimesOut() {
        val phone = Phone().toHome()
        // Binding port 0 gets a free port, and use closes the socket at once, so the port is known
        // to have no listener.
        val closed = ServerSocket(0).use { it.localPort }
        Common.niaDataBean = NiaDataBean.QData("us", "127.0.0.1", "Nowhere", closed.toString(), "", -1L, "TCP")
        phone.tap("h_y_rl_off")
        assertTrue(phone.waitFor(75.0) { phone.find("Server request timed out, please try again later.") != null })
        assertEquals(0, Common.connectUiState)
        assertTrue(phone.waitFor(5.0) { phone.received("report [server, 25, 1, 1").isNotEmpty() })
    }
}
