/*
 * Holds the screen's tab entries and publishes them through a StateFlow on request. Requests
 * arrive as YiubvIntent values on an unlimited channel, which a coroutine in viewModelScope drains
 * for the view model's lifetime. GetTabList wraps the fixed list in a TabList state. The list is
 * filled once in the second init block, and because intents can only be sent after construction,
 * it is complete before any request is handled.
 */
package com.galtedex.prnsa.page.yiubv.vm

import androidx.lifecycle.viewModelScope
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseViewModel
import com.galtedex.prnsa.data.model.TabBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class YiubvViewModel(private val repository: YiubvRepository) :
    BaseViewModel() {
    /**
     * Unlimited capacity means send never suspends; intents queue until the collector takes them.
     */
    val YiubvIntentChannel = Channel<YiubvIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<YiubvState>(YiubvState.Idle)
    val state: StateFlow<YiubvState>
        get() = _state

    init {
        viewModelScope.launch {
            // A flow from consumeAsFlow can be collected only once; collection stops when
            // viewModelScope is cancelled.
            YiubvIntentChannel.consumeAsFlow().collect {
                when (it) {
                    is YiubvIntent.GetTabList -> loadTabList()
                    else -> {}

                }
            }

        }

    }


    /**
     * Every TabList state wraps this same mutable list instance.
     */
    val tabList = mutableListOf<TabBean>()

    /**
     * Four entries in fixed order, each with a background drawable, an icon drawable and a title.
     */
    init {
        tabList.add(
            TabBean(
                R.drawable.tab_bg_t,
                R.drawable.h_t,
                "Tabulation"
            )
        )
        tabList.add(
            TabBean(
                R.drawable.tab_bg_q,
                R.drawable.h_q,
                "Seat"
            )

        )
        tabList.add(
            TabBean(
                R.drawable.tab_bg_s,
                R.drawable.h_s,
                "Share"
            )
        )
        tabList.add(
            TabBean(
                R.drawable.tab_bg_seat,
                R.drawable.h_seat,
                "Seat"
            )
        )
    }

    private fun loadTabList() {
        viewModelScope.launch {
            // A repeat request builds an equal TabList around the same list, which StateFlow does
            // not emit again to collectors.
            _state.value = YiubvState.TabList(tabList)
        }


    }

}
