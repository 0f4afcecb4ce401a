/*
 * Lists the states the Vxc screen can show; only TabList carries data, the loaded tabs.
 */
package com.galtedex.prnsa.page.vxc.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class VxcState {
    object Idle : VxcState()

    object lianjiecheng : VxcState()
    object lianjiezhong : VxcState()
    object duankai : VxcState()

    data class TabList(val tabList: List<TabBean>) : VxcState()


}
