/*
 * Wires three buttons to a MainViewModel and reacts to its two state streams. Each click launches
 * a coroutine on lifecycleScope that sets the view model's isShow and showNum fields or sends an
 * intent into one of its channels. observeViewModel collects state and baseState in separate
 * coroutines and branches on each emitted type.
 */
package com.galtedex.prnsa.page

import androidx.lifecycle.lifecycleScope
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.base.BaseIntent
import com.galtedex.prnsa.base.BaseState
import com.galtedex.prnsa.data.intent.MainIntent
import com.galtedex.prnsa.data.state.MainState
import com.galtedex.prnsa.data.viewmodel.MainViewModel
import com.galtedex.prnsa.databinding.ActivityTest3Binding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Test3Activity : BaseActivity<MainViewModel, ActivityTest3Binding>() {
    override fun getLayoutId(): Int = R.layout.activity_test3

    override fun initView() {
        binding.firstButton.setOnClickListener {
            lifecycleScope.launch {
                mViewModel.isShow=true
                mViewModel.showNum=10
            }
        }
        binding.secondButton.setOnClickListener {
            // Channel.send suspends, so it runs inside a lifecycleScope coroutine, which is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                mViewModel.isShow=false
                mViewModel.showNum=3
                // Both fields are assigned before the send, so they already hold false and 3 when
                // MainIntent.num enters the channel.
                mViewModel.mainIntentChannel.send(MainIntent.num)
            }
        }
        binding.thirdButton.setOnClickListener {
            lifecycleScope.launch {
                mViewModel.baseIntentChannel.send(BaseIntent.showLoadingUI)
            }
        }
    }

    override fun observeViewModel() {
        // The outer async only starts the two child coroutines and returns at once.
        lifecycleScope.async {
            lifecycleScope.launch {
                // collect suspends until its stream ends, so each stream needs its own launch; in
                // one coroutine the second collect would not start until the first finished.
                mViewModel.state.collect { state ->
                    when (state) {
                        is MainState.Idle -> {

                        }
                        is MainState.Loading -> {

                        }
                        is MainState.Wallpapers -> {

                        }
                        is MainState.Num -> {

                        }

                        is MainState.Error -> {

                        }

                    }
                }
            }
            lifecycleScope.launch {
                // Only initViewModel and showLoadingUI are matched; any other BaseState falls to
                // the empty else.
                mViewModel.baseState.collect { state ->
                    when (state) {
                        is BaseState.initViewModel -> {

                        }
                        is BaseState.showLoadingUI -> {

                        }
                        else -> {}
                    }
                }
            }
        }

    }

}
