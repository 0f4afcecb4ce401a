/*
 * Intents for the huasn view model. Only a tab-list request is defined.
 */
package com.galtedex.prnsa.page.huasn.vm

sealed class HuasnIntent {

    /** 获取tab列表 */
    object GetTabList : HuasnIntent()

}
