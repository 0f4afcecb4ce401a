/*
 * Lists the requests the Wodfs view model accepts; none carries parameters.
 */
package com.galtedex.prnsa.page.wodfs.vm

sealed  class WodfsIntent{

    object GetVUP : WodfsIntent()
    object GetNetList : WodfsIntent()
    object GetNiaList : WodfsIntent()
    object GetLiList : WodfsIntent()
    object GetShow : WodfsIntent()
    object GetStart : WodfsIntent()

}
