/*
 * Values the view model's state flow can hold. It starts at Idle, and TabList carries a list of
 * TabBean.
 */
package com.galtedex.prnsa.page.wzcg.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class WzcgState {

    object Idle : WzcgState()

    object duankai : WzcgState()
    object lianjiezhong : WzcgState()

    object lianjiecheng : WzcgState()

    data class TabList(val tabList: List<TabBean>) : WzcgState()
}
