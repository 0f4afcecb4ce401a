/*
 * Closed set of states, so a when over them can cover every case without else.
 */
package com.galtedex.prnsa.data.state

import com.galtedex.prnsa.data.model.Wallpaper

sealed class MainState{
    object Idle:MainState()
    object Loading:MainState()
    data class Wallpapers(val wallpaper: Wallpaper):MainState()
    data class Error(val error:String):MainState()
    /**
     * numC is 0 when constructed without an argument.
     */
    data class Num(val numC: Int = 0):MainState()
}
