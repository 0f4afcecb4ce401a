/*
 * Feeds the Vxc screen's intents through a channel that one coroutine drains in arrival order, and
 * exposes the screen state as a read-only StateFlow that starts at Idle.
 */
package com.galtedex.prnsa.page.vxc.vm

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class VxcViewModel(private val repository: VxcRepository) : BaseViewModel() {
    /**
     * Unlimited capacity means sending an intent never suspends and never drops it.
     */
    private val intentChannel = Channel<VxcIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<VxcState>(VxcState.Idle)
    val state: StateFlow<VxcState> get() = _state

    init {
        viewModelScope.launch {
            // Collection ends when viewModelScope is cancelled as the view model is cleared, which
            // also cancels the consumed channel.
            intentChannel.consumeAsFlow().collect { intent ->
                when (intent) {
                    is VxcIntent.GetTabList -> {
                        getTabList()
                    }
                }
            }
        }
    }

    fun getTabList() {
        viewModelScope.launch {
            // the launched coroutine does no work
        }
    }


}
