/*
 * Turns intents sent into an unbounded channel into updates of one state flow, which the UI reads
 * through getState. Those intents are collected by a coroutine that init starts in the view model
 * scope. A second path, connectProgress, polls the shared Common.connectState every 50 ms and
 * steps a percentage counter, publishing connecting states and finally the connected state. The
 * tab list is filled at construction and exposed read-only.
 */
package com.galtedex.prnsa.page.huasn.vm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseViewModel
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.TabBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class HuasnViewModel(private val repository: HuasnRepository) : BaseViewModel() {
    /**
     * Unlimited capacity means senders never suspend, and each intent is handled in the order it
     * was sent.
     */
    val huasnIntentChannel = Channel<HuasnIntent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<HuasnState>(HuasnState.Idle)

    /**
     * Counts 50 ms ticks; like connectPercent it is never reset here, so a second connectProgress
     * call resumes from the earlier values.
     */
    private var connectTime = 0
    private var connectPercent = 0

    init {
        // 监听 intent 意图
        viewModelScope.launch {
            huasnIntentChannel.consumeAsFlow().collect { intent ->
                when (intent) {
                    is HuasnIntent.GetTabList -> sendTabList()
                }
            }
        }

    }

    // Tab的列表数据
    private val mutableTabList: ArrayList<TabBean> = ArrayList()
    /**
     * Read-only view of the same list, so the four entries added in the later init block show
     * through it.
     */
    val tabList: List<TabBean> = mutableTabList

    fun getState():StateFlow<HuasnState>{
        return _state
    }

    fun connectProgress() {
        viewModelScope.async {
                kotlinx.coroutines.flow.flow {
                    // Any state value other than 1 or 2 stops emission at once.
                    while (Common.connectState == 1 || (Common.connectState == 2 && connectPercent < 100)) {
                        // The collector reads the field again rather than the emitted value, so it
                        // sees the incremented count.
                        emit(connectTime++)
                        delay(50)
                    }
                }.flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.message?.let { LogUtils.e(it) }
                    }
                    .collect {
                        // elapsed seconds: each tick is 50 ms
                        val elapsedMillis = connectTime * 50
                        // Integer division: 299 ticks give 14950 ms, hence 14 s, while tick 300
                        // gives 15 s.
                        val elapsedSeconds = elapsedMillis / 1000
                        // After 60 s no state is set, though the loop keeps ticking while
                        // connecting, or connected and not done. Each connecting step advances
                        // connectPercent; done sets it to 100, which ends the loop.
                        if (elapsedSeconds < 60) {
                            // The first 40 ticks advance regardless of state, so progress reaches
                            // 40 after about 2 s.
                            if (connectPercent <40){
                                _state.value = HuasnState.lianjiezhong
                                connectPercent++
                            }else if (Common.connectState == 1 && connectPercent < 68){
                                _state.value = HuasnState.lianjiezhong
                                connectPercent++
                            }else if (Common.connectState == 2 && connectPercent <= 100){
                                if (connectPercent < 99){
                                    _state.value = HuasnState.lianjiezhong
                                    connectPercent++
                                }else if (elapsedSeconds >=15){
                                    _state.value = HuasnState.lianjiezhong
                                    // The two values are set back to back, so a collector of this
                                    // state flow may see only lianjiecheng.
                                    _state.value = HuasnState.lianjiecheng
                                    connectPercent = 100
                                }
                            }

                        }                    }
        }
    }

    private fun sendTabList() {
        viewModelScope.launch {
            // Publishing the list replaces whatever progress state was current.
            _state.value = HuasnState.TabList(tabList)
        }
    }

    init {
        mutableTabList.add(TabBean(R.drawable.tab_bg_t, R.drawable.h_t, "Tabulation"))
        mutableTabList.add(TabBean(R.drawable.tab_bg_q, R.drawable.h_q, "Query"))
        mutableTabList.add(TabBean(R.drawable.tab_bg_s, R.drawable.h_s, "Share"))
        mutableTabList.add(TabBean(R.drawable.tab_bg_seat, R.drawable.h_seat,"Seat"))
    }
}
