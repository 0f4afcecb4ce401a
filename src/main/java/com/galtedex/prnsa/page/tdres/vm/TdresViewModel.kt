/*
 * Collects TdresIntent values from a private unlimited channel in a coroutine started in init. It
 * dispatches GetTabList to getTabList and exposes TdresState as a read-only StateFlow that starts
 * at Idle.
 */
package com.galtedex.prnsa.page.tdres.vm

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class TdresViewModel(private val repository: TdresRepository) : BaseViewModel() {
    private val TdresIntentChannel = Channel<TdresIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<TdresState>(TdresState.Idle)
    /**
     * A read-only view of _state, so only this class can change the state.
     */
    val state: StateFlow<TdresState> get() = _state

    init {
        viewModelScope.launch {
            TdresIntentChannel.consumeAsFlow().collect {
                when (it) {
                    is TdresIntent.GetTabList -> {
                        getTabList()
                    }
                }
            }
        }
    }

    private fun getTabList() {
        viewModelScope.launch {
        }
    }
}
