/*
 * Pings every address in the server list chosen by Common.tyNum on a ten-thread pool and posts one
 * ms_pis event once every entry has reported back. PingUtils.startPing writes each latency into
 * the entry itself, so listeners read results from the shared Common list rather than from the
 * event. ipNum is filled by a full first pass before any task starts, so the completion check in
 * onSuccess never compares against a partial total.
 */
package com.galtedex.prnsa.utils

import android.app.IntentService
import android.content.Intent
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.NiaDataBean
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

class PingIntentService : IntentService("PingIntentService") {

    /**
     * Total count of qList entries across the chosen list, null entries included, so it matches
     * the number of tasks that later report back.
     */
    var ipNum = 0
    var pingIp = 0

    override fun onHandleIntent(intent: Intent?) {
        // Any other tyNum gives null and nothing runs; an empty list, or lists without entries,
        // leave ipNum at 0 and no event is posted.
        val niaList = when (Common.tyNum) {
            0 -> Common.niaListAuto
            1 -> Common.niaListTcp
            2 -> Common.niaListUdp
            else -> null
        }
        LogUtils.e("=======service.niaList")
        niaList?.let {
            LogUtils.e("=======service.niaList:$niaList")
            for (data in niaList) {
                data?.let {
                    data.qList?.let {
                        ipNum += it.size
                    }
                }

            }
            // every address is pinged on one pool, shut down once all are queued; the last result
            // fires the event
            val pool = Executors.newFixedThreadPool(10)
            for (data in niaList) {
                data?.let {
                    data.qList?.let {
                        for (q in it) {
                            ThreadUtils.executeByCustom(pool, object :
                                ThreadUtils.SimpleTask<NiaDataBean.QData?>() {
                                override fun doInBackground(): NiaDataBean.QData? {
                                    return q?.let { PingUtils.startPing(it) }

                                }

                                // pingIp advances for every finished entry, a null one or a failed
                                // or cancelled task included. The event fires once that count
                                // equals the total from the first pass.
                                override fun onSuccess(formatCity: NiaDataBean.QData?) {
                                    LogUtils.e("=======service.onSuccess:$formatCity")

                                    pingIp++
                                    LogUtils.e("=======service.ipNum:$ipNum == $pingIp")
                                    if (ipNum == pingIp) {
                                        EventBus.getDefault()
                                            .post(MessageEvent(MessageType.ms_pis).put(true))
                                    }
                                }

                                override fun onFail(t: Throwable) {
                                    onSuccess(null)
                                }

                                override fun onCancel() {
                                    onSuccess(null)
                                }
                            })
                        }

                    }
                }
            }
            // shutdown lets the already queued pings run to completion but rejects new tasks; it
            // does not wait, so onHandleIntent returns before the pings finish.
            pool.shutdown()
        }
    }
}
