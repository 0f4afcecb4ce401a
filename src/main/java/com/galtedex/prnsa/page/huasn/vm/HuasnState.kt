/*
 * States the huasn view model can expose: idle, a loaded tab list, or one of three more marker
 * objects.
 */
package com.galtedex.prnsa.page.huasn.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class HuasnState {

    object Idle : HuasnState()

    data class TabList(val tabList: List<TabBean>) : HuasnState()

    object duankai : HuasnState()
    object lianjiezhong : HuasnState()
    object lianjiecheng : HuasnState()
}
