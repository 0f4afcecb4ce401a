/*
 * Publishes an elapsed-time string over EventBus once per second while Common.connectState is 2,
 * and stops ticking when a tick sees it at 0; any other state keeps ticking without posting.
 */
package com.galtedex.prnsa.utils

import android.app.IntentService
import android.content.Intent
import com.galtedex.prnsa.data.common.Common
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class TimeIntentService : IntentService("TimeIntentService") {
    private var timeDisposable: Disposable? = null
    private var decimalFormat: DecimalFormat? = null


    /**
     * Splits seconds into zero-padded hours, minutes and seconds, e.g. 3725 gives 01:02:05; hours
     * above 99 simply print more digits.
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

    private fun startTimer() {
        // interval emits 0, 1, 2 and so on from subscription on its own scheduler, so the shown
        // time counts seconds since this intent was handled and onHandleIntent returns at once.
        this.timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .doOnNext { l ->
                if (Common.connectState == 2) {
                    EventBus.getDefault().post(MessageEvent(MessageType.m_time).put(formatTime(l)))
                } else if (Common.connectState == 0) {
                    this@TimeIntentService.timeDisposable?.dispose()
                    this@TimeIntentService.timeDisposable = null
                }
            }
            .subscribe()
    }

    override fun onHandleIntent(intent: Intent?) {
        startTimer()
    }
}
