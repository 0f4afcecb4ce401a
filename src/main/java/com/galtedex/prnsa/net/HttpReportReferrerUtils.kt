/*
 * Passes referrer data and a nonce to NetworkUtils.sendReport, tagged "referrer".
 */
package com.galtedex.prnsa.net

object HttpReportReferrerUtils {
    fun sendServerCode(data: String, nonce: String) {
        NetworkUtils.sendReport("referrer", data, nonce)
    }
}
