/*
 * Walks the consent page through WodfsActivity's binding and view model. Each document opens in
 * the shared text view and closes again, and agreeing switches to the loading layout. Agreeing is
 * stored under the Wodfs_xy preference, and a second start reads it to skip the page.
 */
package com.galtedex.prnsa.jobs

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPStaticUtils
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.page.wodfs.WodfsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the consent page with its two documents; agreeing is remembered. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun consentShowsTheDocumentsAndIsRemembered() {
        val phone = Phone().boot()
        val first = phone.current as WodfsActivity
        assertEquals("version:1.0", first.binding.versionText.text.toString())
        assertTrue(first.binding.layoutUi1.isVisible && !first.binding.layoutUi2.isVisible)
        phone.tap("wodfs_xy_tv1")
        // Both documents share one text view, which must hold the view model's data for the first
        // document and data3 for the second.
        assertEquals(first.mViewModel.data, phone.text("wodfs_xy_nsv_tv"))
        phone.tap("wodfs_xy_off")
        assertTrue(first.binding.layoutUi1.isVisible && !first.binding.layoutContent.isVisible)
        phone.tap("wodfs_xy_tv2")
        assertEquals(first.mViewModel.data3, phone.text("wodfs_xy_nsv_tv"))
        phone.tap("wodfs_xy_off")
        phone.tap("wodfs_xy_btn")
        assertTrue(first.binding.layoutUi2.isVisible && !first.binding.layoutUi1.isVisible)
        // the next start goes straight to the loading page
        assertTrue(SPStaticUtils.getBoolean("Wodfs_xy"))
        val next = phone.start("WodfsActivity") as WodfsActivity
        // The !== check makes sure the new instance is the one being examined, not the first page
        // still held.
        assertTrue(next !== first && next.binding.layoutUi2.isVisible && !next.binding.layoutUi1.isVisible)
    }
}
