/*
 * Sets an install referrer before boot, then waits for exactly one referrer report.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** Job 4: before consent, an install referrer with utm_content has its data and nonce reported. */
@RunWith(RobolectricTestRunner::class)
class ReferrerTest {

    @Test
    fun referrerContentIsDecodedAndReported() {
        // The values are percent-encoded inside the JSON, and the whole JSON is encoded again for
        // the referrer, so two decodings turn a%20b into a b and n%3D1 into n=1.
        val content = """{"app":1,"t":2,"source":{"data":"a%20b","nonce":"n%3D1"}}"""
        val phone = Phone()
        phone.installReferrer("utm_source=google-play&utm_content=" + URLEncoder.encode(content, "UTF-8"))
        phone.boot()
        assertTrue(phone.waitFor(10.0) { phone.received("report [referrer, a b, n=1]").size == 1 })
    }
}
