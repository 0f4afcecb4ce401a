/*
 * Intents for JbklViewModel; GetTabList is the only case.
 */
package com.galtedex.prnsa.page.jbkl.vm

sealed class JbklIntent {
    object GetTabList : JbklIntent()

}
