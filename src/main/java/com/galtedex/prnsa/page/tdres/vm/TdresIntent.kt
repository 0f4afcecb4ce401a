/*
 * Requests that TdresViewModel can receive; GetTabList is the only one.
 */
package com.galtedex.prnsa.page.tdres.vm

sealed class TdresIntent {
    object GetTabList: TdresIntent()
}
