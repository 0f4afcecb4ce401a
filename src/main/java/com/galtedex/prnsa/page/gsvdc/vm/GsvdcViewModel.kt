/*
 * Holds an intent queue and screen state that starts at Idle. The public StateFlow exposes the
 * mutable flow read-only.
 */
package com.galtedex.prnsa.page.gsvdc.vm

import com.galtedex.prnsa.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GsvdcViewModel(
    private val repository: GsvdcRepository
) : BaseViewModel() {

    /**
     * With UNLIMITED capacity, sends never suspend, and intents wait here until something reads
     * them.
     */
    val gsvdcIntentChannel: Channel<GsvdcIntent> = Channel(Channel.UNLIMITED)

    /** 可变的状态流 */
    private val _state: MutableStateFlow<GsvdcState> =
        MutableStateFlow(GsvdcState.Idle)

    /** 不可变的状态流 */
    val state: StateFlow<GsvdcState>
        get() = _state

}
