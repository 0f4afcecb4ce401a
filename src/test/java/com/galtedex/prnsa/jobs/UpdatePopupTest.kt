/*
 * Starts the backend on a copy of the data file whose switch value is 0,1, then boots, agrees, and
 * cancels the update popup.
 */
package com.galtedex.prnsa.jobs

import com.galtedex.prnsa.Phone
import com.galtedex.prnsa.R
import com.galtedex.prnsa.page.huasn.HuasnActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job 3's update switch: "0,1" in the answer shows the update popup, whose cancel lets the home screen open. */
@RunWith(RobolectricTestRunner::class)
class UpdatePopupTest {

    @Test
    fun switchShowsTheUpdatePopupAndCancelGoesOn() {
        val data = File.createTempFile("backend", ".json")
        // The replace needs the exact text "switch": "0,0"; written any other way, nothing changes
        // and the popup never appears.
        data.writeText(File("stubs/backend-data.json").readText().replace("\"switch\": \"0,0\"", "\"switch\": \"0,1\""))
        // Started before boot, so the app's first fetch gets this data.
        Phone.startBackend(data.path)
        val phone = Phone().boot()
        phone.tap("wodfs_xy_btn")
        assertTrue(phone.waitFor(10.0) { phone.find(phone.app.getString(R.string.version_update)) != null })
        phone.tap("Cancel")
        assertTrue(phone.waitFor(20.0) { phone.current is HuasnActivity })
    }
}
