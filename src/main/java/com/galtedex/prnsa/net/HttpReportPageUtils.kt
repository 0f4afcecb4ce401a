/*
 * Reports a page code and seconds through NetworkUtils.sendReport, tagged "page".
 */
package com.galtedex.prnsa.net

object HttpReportPageUtils {
    fun sendPageCode(pageCode: Int, seconds: Long) {
        NetworkUtils.sendReport("page", pageCode, seconds)
    }
}
