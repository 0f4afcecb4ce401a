/*
 * Declares the intents the Vxc screen sends; only one exists, fetching tabs.
 */
package com.galtedex.prnsa.page.vxc.vm

sealed class VxcIntent {
    /**获取标签列表
     *
     */
    object GetTabList : VxcIntent()


}
