/*
 * Forwards an interface report, tagged "interface", to NetworkUtils.sendReport unchanged.
 */
package com.galtedex.prnsa.net

object HttpReportInterfaceUtils {
    fun sendInterfaceCode(type: Int, flag: Int, status: Int, seconds: Long) {
        NetworkUtils.sendReport("interface", type, flag, status, seconds)
    }
}
