/*
 * States JbklViewModel can expose; Idle is the starting value, and TabList carries a list of
 * TabBean.
 */
package com.galtedex.prnsa.page.jbkl.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class JbklState {

    object Idle : JbklState()

    data class TabList(val tabList: List<TabBean>) : JbklState()

    object lianjiezhong : JbklState()
    object lianjiecheng : JbklState()
    object duankai : JbklState()


}
