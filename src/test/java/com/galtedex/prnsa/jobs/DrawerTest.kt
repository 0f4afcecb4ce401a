package com.galtedex.prnsa.jobs

import android.content.Intent
import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.page.gsvdc.GsvdcActivity
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.jbkl.JbklActivity
import com.galtedex.prnsa.page.tdres.TdresActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 10: the drawer from the first tab, and each of its items. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    @Test
    fun drawerItemsOpenTheirScreens() {
        val phone = Phone().toHome()
        val home = phone.current as HuasnActivity
        phone.tap("Tabulation")
        assertTrue(phone.waitFor(2.0) { home.binding.drawerLayout.isOpen })
        phone.tap("item_me")
        assertEquals("Stay tuned!", ShadowToast.getTextOfLatestToast())
        // Each pair names an item and the activity class it must open; the identity check after
        // the back icon shows that home was not recreated.
        for ((item, screen) in listOf("item_setting" to TdresActivity::class, "item_xin" to GsvdcActivity::class, "item_suo" to JbklActivity::class)) {
            phone.tap(item)
            assertEquals(screen, phone.current!!::class)
            phone.tap("icon")
            assertTrue(phone.current === home)
        }
        phone.tap("item_like")
        val store = phone.external.last()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.galtedex.prnsa", store.dataString)
    }
}
