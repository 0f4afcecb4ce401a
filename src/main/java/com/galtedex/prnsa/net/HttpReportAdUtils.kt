/*
 * Forwards an ad event to NetworkUtils.sendReport, tagged "ad", with all eleven values passed
 * unchanged and in the same order.
 */
package com.galtedex.prnsa.net

object HttpReportAdUtils {
    fun sendAdCode(
        q: String, a: String, eventType: Int, flag: Int, eventStatus: Int, transport: String,
        admobId: String, seconds: Long, currencyCode: String, precisionType: Int, micros: Int
    ) {
        NetworkUtils.sendReport(
            "ad", q, a, eventType, flag, eventStatus, transport, admobId, seconds, currencyCode,
            precisionType, micros
        )
    }
}
