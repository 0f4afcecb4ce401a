/*
 * Result of the wallpaper call: an error code that defaults to 0 and an optional message.
 */
package com.galtedex.prnsa.data.model

data class Wallpaper(
    val errorCode: Int = 0,
    val errorMsg: String? = null
)
