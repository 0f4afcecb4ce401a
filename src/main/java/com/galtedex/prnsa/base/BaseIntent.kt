/*
 * Requests a page sends to BaseViewModel's channel, each mapped to a state.
 */
package com.galtedex.prnsa.base

sealed class BaseIntent {
    object initViewModel : BaseIntent()
    object showLoadingUI : BaseIntent()
    object navigate : BaseIntent()
    object backPress : BaseIntent()
    object finishPage : BaseIntent()
}
