/*
 * Requests the open ad as soon as its view is set up and closes itself on a timer, observing
 * nothing from its view model.
 */
package com.galtedex.prnsa.page.vxc

import androidx.lifecycle.lifecycleScope
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.ad.OpenAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.databinding.ActivityVxcBinding
import com.galtedex.prnsa.page.vxc.vm.VxcViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash shown when the app comes back to the foreground: it tries the open ad, then closes
 * after Common.startTime seconds, back to the page the user was on.
 */
class VxcActivity : BaseActivity<VxcViewModel, ActivityVxcBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_vxc

    override fun initView() {
        OpenAdUtils.showOpenAd()
        lifecycleScope.launch {
            // startTime is in seconds, so 6 waits 6000 ms. lifecycleScope is cancelled when the
            // activity is destroyed, so an activity closed earlier never reaches finish.
            delay(Common.startTime * 1000)
            finish()
        }
    }

    override fun observeViewModel() {
    }
}
