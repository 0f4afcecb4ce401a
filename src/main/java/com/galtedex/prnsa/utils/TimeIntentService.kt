package com.galtedex.prnsa.utils

import android.app.IntentService
import android.content.Intent
import com.galtedex.prnsa.data.common.Common
import w0m1sknb1qmcdl0qmjkxtp7m9kifu3h4.o3l8rt1nbd1my5s3o6bnbybfa18104nu
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class TimeIntentService : IntentService("TimeIntentService") {
    private var timeDisposable: o3l8rt1nbd1my5s3o6bnbybfa18104nu? = null
    private var decimalFormat: DecimalFormat? = null


    /**
     * For example, 3725 gives "01:02:05". Hours beyond 99 print with more digits.
     */
    private fun formatTime(time: Long): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00")
        }
        val dfHour = decimalFormat?.format(time / 3600)
        val dfMin = decimalFormat?.format((time % 3600) / 60)
        val dfSec = decimalFormat?.format(time % 60)
        return dfHour + ":" + dfMin + ":" + dfSec
    }

    private fun test() {
        this.timeDisposable = h8nsvhwnch48y3wzowwr8fweiag67ql6.o3l8rt1nbd1my5s3o6bnbybfa18104nu.mhowytbqidtp57jw0ih3lb91t6qmm0gl(0, 1, TimeUnit.SECONDS)
            .o3l8rt1nbd1my5s3o6bnbybfa18104nu { l ->
                if (Common.connectState == 2) {
                    val time = formatTime(l)
                    tz5uocvqqon52cloc7ji94ihqtr7r01e.o3l8rt1nbd1my5s3o6bnbybfa18104nu.o3l8rt1nbd1my5s3o6bnbybfa18104nu().dig9uytecucrt91rjibhuf9azzr4dhds(time?.let {
                        MessageEvent(
                            MessageType.m_time
                        ).put(it)
                    })
                } else if (Common.connectState == 0) {
                    this@TimeIntentService.timeDisposable?.dispose()
                    this@TimeIntentService.timeDisposable = null
                }
            }
            .s7j60bbroxn11v7z1sogglv3z4p9bx8a()
    }

    /**
     * Returns right after subscribing. Ticks continue until connectState becomes 0.
     */
    override fun onHandleIntent(intent: Intent?) {
        test()
    }
}
