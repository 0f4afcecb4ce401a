/*
 * Declares a closed set of intents, GetWallpaper and num, as singleton objects.
 */
package com.galtedex.prnsa.data.intent

sealed class MainIntent {
    object GetWallpaper : MainIntent()
    object num : MainIntent()

}
