/*
 * States that TdresViewModel publishes, starting at Idle; TabList carries the loaded tabs.
 */
package com.galtedex.prnsa.page.tdres.vm

import com.galtedex.prnsa.data.model.TabBean

sealed class TdresState {
    object Idle: TdresState()
    data class TabList(val tabList: List<TabBean>): TdresState()
    object duankai: TdresState()
    object lianjiezhong: TdresState()
    object lianjiecheng: TdresState()

}
