/*
 * States the gsvdc view model can expose: idle, a loaded tab list, or one of three more marker
 * objects.
 */
package com.galtedex.prnsa.page.gsvdc.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class GsvdcState {

    object Idle : GsvdcState()

    data class TabList(val tabList: List<TabBean>) : GsvdcState()

    object duankai : GsvdcState()
    object lianjiezhong : GsvdcState()
    object lianjiecheng : GsvdcState()
}
