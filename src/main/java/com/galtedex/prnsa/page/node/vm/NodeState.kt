/*
 * States reported by the node view model; Num holds a count that defaults to 0.
 */
package com.galtedex.prnsa.page.node.vm

import com.galtedex.prnsa.data.model.Wallpaper

sealed class NodeState {
    object Idle : NodeState()
    object Loading : NodeState()
    data class Wallpapers(val wallpaper : Wallpaper) : NodeState()
    data class Error(val error : String) : NodeState()
    data class Num(val numC : Int = 0) : NodeState()
}
