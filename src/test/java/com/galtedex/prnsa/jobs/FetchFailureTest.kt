/*
 * Runs a loopback socket that accepts each connection, counts it and closes it at once, so every
 * request the app makes fails. The test then expects a single network popup, and after its OK, at
 * least one further request.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger

/** Job 3's error path: a backend that drops every request gives the network popup, whose retry asks again. */
@RunWith(RobolectricTestRunner::class)
class FetchFailureTest {

    @Test
    fun failedRequestShowsNetworkPopupAndRetryAsksAgain() {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val requests = AtomicInteger()
        Thread {
            // The daemon thread loops on accept for ever; because it is a daemon, it does not keep
            // the test JVM alive.
            while (true) server.accept().use { requests.incrementAndGet() }
        }.apply { isDaemon = true }.start()
        // Set before boot(), so the app's start already uses this address.
        System.setProperty("prnsa.baseUrl", "http://127.0.0.1:${server.localPort}/")
        val phone = Phone().boot()
        phone.tap("wodfs_xy_btn")
        val network = phone.app.getString(R.string.network)
        assertTrue(phone.waitFor(20.0) { phone.find(network) != null })
        // one popup, even though both requests failed
        assertTrue(phone.dialogs().size == 1)
        val before = requests.get()
        phone.tap("OK")
        assertTrue(phone.waitFor(20.0) { requests.get() > before })
    }
}
