/*
 * Lists the requests WzcgViewModel handles. GetTabList is the only one.
 */
package com.galtedex.prnsa.page.wzcg.vm

sealed class WzcgIntent {

    object GetTabList : WzcgIntent()

}
