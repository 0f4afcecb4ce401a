/*
 * Queues UI intents in an unbounded channel and reads them one at a time in a coroutine started at
 * construction in viewModelScope, so reading stops when the view model is cleared. State is
 * exposed read-only as a StateFlow that starts at Idle.
 */
package com.galtedex.prnsa.page.jbkl.vm

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class JbklViewModel(private val repository: JbklRepository) : BaseViewModel() {
    // unbounded queue of intents sent by the UI
    private val JbklIntentChannel = Channel<JbklIntent>(Channel.UNLIMITED)
     private val _state = MutableStateFlow<JbklState>(JbklState.Idle)

    init {
        viewModelScope.launch {
            JbklIntentChannel.consumeAsFlow().collect {
                // The when needs no else branch because JbklIntent is sealed and has only one
                // case.
                when (it) {

                    is JbklIntent.GetTabList -> getTabList()
                }
            }
        }




    }

    private fun getTabList() {
        viewModelScope.launch {

        }
    }

      /**
       * Read-only view of _state, so only this class can change the state.
       */
      val state: StateFlow<JbklState> get() = _state
}
