/*
 * Intents the gsvdc view model can receive. Only a tab-list request is defined.
 */
package com.galtedex.prnsa.page.gsvdc.vm

sealed class GsvdcIntent {

    /** 获取tab列表 */
    object GetTabList : GsvdcIntent()

}
