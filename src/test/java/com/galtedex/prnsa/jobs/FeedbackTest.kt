/*
 * Fills the feedback form one field at a time and reads the toast after each send, then waits for
 * the success dialog to close by itself.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 11: the feedback form refuses an empty field and sends when both are filled. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun emptyFieldIsRefusedAndAFilledFormIsSent() {
        val phone = Phone()
        phone.start("GsvdcActivity")
        phone.type("gsvdc_iphone", "me@example.com")
        phone.tap("gsvdc_btn")
        assertEquals("Email address or content cannot be empty!", ShadowToast.getTextOfLatestToast())
        phone.type("gsvdc_content", "Works well")
        phone.tap("gsvdc_btn")
        assertEquals("Success!", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.dialogs().isNotEmpty())
        // The two fields are joined and compared with an empty string, which proves that both were
        // cleared after sending.
        assertEquals("", phone.text("gsvdc_iphone") + phone.text("gsvdc_content"))
        // 3.2 s is the bound within which the dialog must have gone.
        phone.waitSeconds(3.2)
        assertTrue(phone.dialogs().isEmpty())
    }
}
