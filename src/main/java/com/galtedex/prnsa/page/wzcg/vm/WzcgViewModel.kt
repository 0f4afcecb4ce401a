/*
 * Routes intents through a channel to handler methods and exposes a StateFlow that starts at Idle.
 * The collector launched in init lives as long as viewModelScope and maps GetTabList to
 * getTabList. That method launches an empty coroutine, so the state keeps its Idle value.
 */
package com.galtedex.prnsa.page.wzcg.vm

import androidx.lifecycle.viewModelScope

import com.galtedex.prnsa.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class WzcgViewModel(private val repository: WzcgRepository) : BaseViewModel() {
    /**
     * With UNLIMITED capacity a send never suspends. The single collector handles queued intents
     * one at a time, in order.
     */
    private val WzcgIntentChannel = Channel<WzcgIntent>(Channel.UNLIMITED)

    private val _state = MutableStateFlow<WzcgState>(WzcgState.Idle)
    /**
     * Read-only view of _state for observers, so only the view model can change the state.
     */
    val state: StateFlow<WzcgState> = _state

    init {
        viewModelScope.launch {
            WzcgIntentChannel.consumeAsFlow()
                .collect {
                    when (it) {
                        is WzcgIntent.GetTabList -> getTabList()
                    }
                }
        }

    }


    fun getTabList() {
        viewModelScope.launch {

        }
    }
}
