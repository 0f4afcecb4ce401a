/*
 * Turns intents sent into mainIntentChannel into MainState updates. A collector started at
 * construction takes each intent in order and passes it to a handler. Each handler launches its
 * own coroutine in viewModelScope, so replies can overlap and whichever finishes last sets state.
 */
package com.galtedex.prnsa.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.base.BaseViewModel
import com.galtedex.prnsa.data.intent.MainIntent
import com.galtedex.prnsa.data.repository.MainRepository
import com.galtedex.prnsa.data.state.MainState
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class MainViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * UNLIMITED capacity means senders never suspend; intents wait here until the init collector
     * takes them.
     */
    val mainIntentChannel = Channel<MainIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<MainState>(MainState.Idle)
    val state: StateFlow<MainState> get() = _state

    private var numCoon = 1

    init {
        viewModelScope.launch {
            mainIntentChannel.consumeAsFlow().collect {
                when (it) {
                    is MainIntent.GetWallpaper -> getWallpaper()
                    is MainIntent.num -> getTest()
                }
            }
        }
    }

    private fun getTest() {
        viewModelScope.launch {
            _state.value = MainState.Loading
            // numCoon stays 1 and nextInt(10) gives 0..9, so the value is 1..10; Loading is
            // replaced at once, so StateFlow collectors may never see it.
            _state.value = MainState.Num(numCoon + Random.nextInt(10))
        }
    }

    private fun getWallpaper() {
        viewModelScope.launch {
            _state.value = MainState.Loading
            _state.value = try {
                MainState.Wallpapers(repository.getWallPaper())
            } catch (e: Exception) {
                MainState.Error(e.localizedMessage ?: "UnKnown Error")
            }
        }
    }

}
