/*
 * States the view model can publish: idle start, a tab list, and three data-less states.
 */
package com.galtedex.prnsa.page.yiubv.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class YiubvState {
    object Idle : YiubvState()
    data class TabList(val tabList: MutableList<TabBean>) : YiubvState()
    object duankai : YiubvState()
    object lianjiezhong : YiubvState()
    object lianjiecheng : YiubvState()

}
