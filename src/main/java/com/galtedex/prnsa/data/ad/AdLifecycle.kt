/*
 * Observes an app lifecycle to toggle Common.isShowAd, turning it off on pause and on again at
 * start and resume; start also calls OpenAdUtils.start().
 */
package com.galtedex.prnsa.data.ad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galtedex.prnsa.data.common.Common

class AdLifecycle : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Common.isShowAd=true
        OpenAdUtils.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        Common.isShowAd=false
    }

    override fun onResume(owner: LifecycleOwner) {
        Common.isShowAd=true
    }
}
