/*
 * Lists the Wodfs screen states; the three error states each carry a message string, vUP an Int
 * and TabList the loaded tabs, while every other state carries nothing.
 */
package com.galtedex.prnsa.page.wodfs.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class WodfsState {
    object Idle : WodfsState()
    object oa : WodfsState()
    object start : WodfsState()
    data class LiError(val error: String) : WodfsState()
    data class NiaError(val error: String) : WodfsState()
    data class NetError(val error: String) : WodfsState()

    data class TabList(val tabList: List<TabBean>) : WodfsState()
    data class vUP(val num : Int) : WodfsState()

    object LiList: WodfsState()
    object NiaList: WodfsState()
    object NetList: WodfsState()
}
