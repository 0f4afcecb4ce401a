/*
 * Leaves the home screen through Phone.home(), after which the splash VxcActivity must be showing.
 * It then expects a page report and, once the splash closes, the home screen again.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.vxc.VxcActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 15 and 16: back to the foreground shows the splash, which returns to the page; the page time is reported on pause. */
@RunWith(RobolectricTestRunner::class)
class ForegroundTest {

    @Test
    fun comingBackShowsTheSplashThenThePage() {
        val phone = Phone().toHome()
        phone.waitSeconds(1.0)
        phone.home()
        assertTrue(phone.current is VxcActivity)
        assertTrue(phone.waitFor(5.0) { phone.received("report [page, 6,").isNotEmpty() })
        // the splash closes after Common.startTime (5 s in backend-data.json)
        assertTrue(phone.waitFor(8.0) { phone.current is HuasnActivity })
    }
}
