/*
 * Defines the one request the view model accepts: publish its tab list.
 */
package com.galtedex.prnsa.page.yiubv.vm

sealed class YiubvIntent {
    object GetTabList : YiubvIntent()
}
