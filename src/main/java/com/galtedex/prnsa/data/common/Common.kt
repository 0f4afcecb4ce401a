/*
 * Holds process-wide mutable settings and shared state that any caller can read or overwrite:
 * timing values, page flags that start at -1, connection state, ad IDs and node lists split into
 * tcp, udp and auto.
 */
package com.galtedex.prnsa.data.common

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd
import com.galtedex.prnsa.data.model.NiaDataBean

object Common {
    var tyNum = 0
    var isStartFirstPage = -1
    var isHomeFirstPage = -1
    var isWebFirstPage = -1
    var isNodeFirstPage = -1
    var vUp = "0,0"
    var huasnTime = 15L
    var wodfsTime = 15L
    var startTime = 5L
    var loadingTime = 3L
    var notifyTime = 10L
    var liTime: Long = 0
    var niaTime: Long = 0
    var openType: Int = 2
    var connectState = 0
    var connectUiState = 0
    var connectStateString = ""
    var niaDataBean: NiaDataBean.QData? = null
    var isShowAd = true
    var isStartPage = true
    /**
     * A LinkedHashMap, so iteration follows insertion order of the keys.
     */
    val adIdMap: MutableMap<Int, String> = LinkedHashMap()
    var sqSet = setOf("us")
    var niaListTcp: MutableList<NiaDataBean> = ArrayList()
    var niaListUdp: MutableList<NiaDataBean> = ArrayList()
    var niaListAuto: MutableList<NiaDataBean> = ArrayList()
    /**
     * Holds a strong Activity reference until reassigned.
     */
    var startPage: Activity? = null
    var mNative: NativeAd? = null //原生广告
}
