/*
 * Turns intents sent on NodeIntentChannel into NodeState updates. One collector started in init
 * reads the intents in order and dispatches each one. Each handler launches its own coroutine,
 * sets Loading and then its result, so overlapping requests may finish out of order.
 */
package com.galtedex.prnsa.page.node.vm

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.base.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class NodeViewModel(private val repository: NodeRepository) : BaseViewModel() {
    /**
     * Unlimited capacity means send never suspends, and intents wait in the queue until the
     * collector reads them.
     */
    val NodeIntentChannel = Channel<NodeIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<NodeState>(NodeState.Idle)
    val state: StateFlow<NodeState> get() = _state

    private var numCoon = 1
    init {
        viewModelScope.launch {
            NodeIntentChannel.consumeAsFlow().collect {
                when(it) {
                    is NodeIntent.GetWallpaper -> {
                        getWallpaper()
                    }
                    is NodeIntent.num -> {
                        getTest()
                    }
                }
            }
        }
    }

    private fun getTest() {
        viewModelScope.launch {
            _state.value = NodeState.Loading
            // nextInt(10) gives 0..9, and with numCoon at 1 the result falls in 1..10, so a draw
            // of 4 becomes 5.
            _state.value = NodeState.Num(Random.nextInt(10) + numCoon)
        }
    }

    private fun getWallpaper() {
        viewModelScope.launch {
            _state.value = NodeState.Loading
            _state.value = try {
                NodeState.Wallpapers(repository.getWallPaper())
            } catch (e: Exception) {
                // Uses a fixed text when the exception has no localized message.
                NodeState.Error(e.localizedMessage?: "UnKnown Error")
            }
        }
    }
}
