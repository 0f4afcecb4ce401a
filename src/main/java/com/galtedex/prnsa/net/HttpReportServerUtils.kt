/*
 * Forwards a report tagged "server" to NetworkUtils.sendReport, with all nine values, timings and
 * byte counts included, in unchanged order.
 */
package com.galtedex.prnsa.net

object HttpReportServerUtils {
    fun sendServerCode(
        code: Int, flag: Int, status: Int, seconds: Long, connectSeconds: Long,
        inBytes: Long, outBytes: Long, maxIn: Long, maxOut: Long
    ) {
        NetworkUtils.sendReport(
            "server", code, flag, status, seconds, connectSeconds, inBytes, outBytes, maxIn, maxOut
        )
    }
}
