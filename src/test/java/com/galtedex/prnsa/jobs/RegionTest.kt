/*
 * Boots under a Chinese locale with consent already stored. It checks that the region popup
 * appears, that its OK closes the app, and that no server list request was ever logged.
 */
package com.galtedex.prnsa.jobs

import com.blankj.utilcode.util.SPStaticUtils
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3's region rule: with a CN system region nothing is requested and the region popup closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class RegionTest {

    @Test
    fun chineseRegionShowsTheRegionPopupThatClosesTheApp() {
        // Marks consent as given, as agreeing does in ConsentTest, so the boot skips the consent
        // page.
        SPStaticUtils.put("Wodfs_xy", true)
        val phone = Phone().boot()
        assertTrue(phone.waitFor(5.0) { phone.find(phone.app.getString(R.string.cn)) != null })
        phone.tap("OK")
        assertNull(phone.current)
        assertTrue(phone.received("server list").isEmpty())
    }
}
