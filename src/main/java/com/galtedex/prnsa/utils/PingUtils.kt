/*
 * Measures round-trip latency to a host by running the system ping binary and parsing the average
 * out of its summary line.
 */
package com.galtedex.prnsa.utils

import com.galtedex.prnsa.data.model.NiaDataBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object PingUtils {

    private fun createSimplePingCommand(pingNum: Int, timeOutS: Int, ip: String): String {
        // -c 是指定发送次数，-w 是以秒为单位指定超时间隔
        return "/system/bin/ping -c $pingNum -w $timeOutS $ip"
    }

    /**
     * Runs the command, joins every stdout line with a trailing newline and returns the text, or
     * null on IOException; the process is destroyed in every case.
     */
    private fun ping(command: String): String? {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            val input = process.inputStream
            val reader = BufferedReader(InputStreamReader(input))
            val sb = StringBuilder()
            var line: String
            while (true) {
                line = reader.readLine() ?: break
                sb.append(line).append("\n")
            }
            reader.close()
            input.close()
            return sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (process != null) {
                process.destroy()
            }
        }
        return null
    }

    /**
     * Sends 3 pings with a 3-second deadline, stores the truncated average in ms and returns the
     * same data object. Any exception, such as a null a or no ping output, sets ms to 999.
     */
    fun startPing(data: NiaDataBean.QData): NiaDataBean.QData? {
        var temp: String?
        try {
            temp = data.a?.let {
                ping(
                    createSimplePingCommand(
                        3, 3, it
                    )
                )
            }

            // skip "min/avg/max/mdev = " and take the second value of the summary
            val index = temp!!.indexOf("min/avg/max/mdev")
            // For "min/avg/max/mdev = 10.1/12.5/15.0/2.0 ms" the split puts 12.5 at index 1, so ms
            // becomes 12; an average below 1 truncates to 0 and leaves ms unchanged.
            val value = temp.substring(index + 19)
            val array = value.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val avg = array[1].toFloat()
            if (avg.toInt() != 0) {
                data.ms = avg.toLong()
            }
        } catch (e: Exception) {
            e.message
            data.ms = 999
        }
        return data
    }
}
