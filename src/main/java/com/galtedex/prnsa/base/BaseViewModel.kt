/*
 * Base ViewModel that turns BaseIntent values sent to an unbounded channel into BaseState values
 * on a StateFlow. The init block collects the channel in viewModelScope for the ViewModel's whole
 * life. Each intent calls one method, which launches a coroutine to replace the current state.
 */
package com.galtedex.prnsa.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Unlimited capacity, so send never suspends.
     */
    val baseIntentChannel = Channel<BaseIntent>(Channel.UNLIMITED)

    /**
     * Read only when a showLoadingUI intent is processed, so set these before sending that intent.
     */
    var isShow = false
    var showNum = 3

    private val _baseState = MutableStateFlow<BaseState>(BaseState.initViewModel)
    val baseState: StateFlow<BaseState> get() = _baseState

    init {
        viewModelScope.launch {
            // consumeAsFlow allows a single collector and cancels the channel when viewModelScope
            // ends.
            baseIntentChannel.consumeAsFlow().collect { baseIntent ->
                when (baseIntent) {
                    is BaseIntent.initViewModel -> {
                        initViewModel()
                    }
                    is BaseIntent.showLoadingUI -> {
                        showLoadingUI(isShow, showNum)
                    }
                    is BaseIntent.navigate -> {
                        getNavigatePage()
                    }
                    is BaseIntent.backPress -> {
                        getBackPress()
                    }
                    is BaseIntent.finishPage -> {
                        getFinishPage()
                    }

                }
            }
        }
    }

    /**启动加载动画
     * isShow true显示加载动画其他隐藏
     */
    internal fun showLoadingUI(isShow: Boolean, num: Int) {
        viewModelScope.launch {
            // StateFlow skips equal values: sending showLoadingUI with true and 3 twice emits
            // once, and repeating any object state emits nothing new.
            _baseState.value = BaseState.showLoadingUI(isShow, num)
        }
    }


    /**初始化ViewModel*/
    internal fun initViewModel() {
        viewModelScope.launch {
            _baseState.value = BaseState.initViewModel
        }
    }

    /**进入下一个页面*/
    internal fun getNavigatePage() {
        viewModelScope.launch {
            _baseState.value = BaseState.navigatePage
        }
    }

    /**点击返回*/
    internal fun getBackPress() {
        viewModelScope.launch {
            _baseState.value = BaseState.clickBack
        }
    }

    /**关闭页面*/
    internal fun getFinishPage() {
        viewModelScope.launch {
            _baseState.value = BaseState.finishPage
        }
    }
}
