/*
 * States BaseViewModel publishes through baseState; showLoadingUI carries visibility and a count.
 */
package com.galtedex.prnsa.base

sealed class BaseState {
    object initViewModel : BaseState()
    data class showLoadingUI(val isShow: Boolean, val num: Int) : BaseState()
    object navigatePage : BaseState()
    object clickBack : BaseState()
    object finishPage : BaseState()
}
