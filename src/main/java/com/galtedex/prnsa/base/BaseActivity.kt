/*
 * Base class for data-bound activities. onCreate inflates the layout, sets up the immersion bar,
 * builds the ViewModel from the subclass's first type argument, then calls initView and
 * observeViewModel in that order. It can register with EventBus for the activity's whole life. On
 * resume and pause it records the page time in seconds, bumps a per-page counter in Common, and
 * reports the visible time for five named pages.
 */
package com.galtedex.prnsa.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.viewmodel.ViewModelFactory
import com.galtedex.prnsa.net.HttpReportPageUtils
import com.galtedex.prnsa.net.NetworkUtils
import com.galtedex.prnsa.utils.MessageEvent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, BV : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var binding: BV

    /**
     * Seconds the page was visible, computed in onPause from resumePageTime; e.g. resumed at 1000
     * s and paused at 1042 s gives 42.
     */
    var pausPageTime: Long = 0
    var resumePageTime: Long = 0

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which subclasses use to reach their views.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Every activity except these two becomes Common.startPage; localClassName omits the
        // application package prefix.
        if (localClassName != "page.wodfs.WodfsActivity" && localClassName != "page.vxc.VxcActivity") {
            Common.startPage = this
        }

        ImmersionBar.with(this).init()
        // Created before initView and observeViewModel so both can use mViewModel.
        mViewModel = createViewModel()

        initView()
        observeViewModel()

        // Registration here and unregistration in onDestroy both depend on isRegisterEvent, so its
        // result must stay the same for the activity's whole life.
        if (isRegisterEvent())
            EventBus.getDefault().register(this)
    }


    open fun isRegisterEvent(): Boolean {
        return false
    }

    abstract fun initView()

    abstract fun observeViewModel()

    /**
     * ViewModelProvider returns the same instance across configuration changes, so the factory
     * only runs the first time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM =
        ViewModelProvider(
            this,
            ViewModelFactory(NetworkUtils.apiService)
        )[getVmClazz(this) as Class<VM>]


    /** 取子类声明的第一个泛型参数（ViewModel 类型） */
    private fun getVmClazz(any: Any): Type {
        // The concrete activity must extend BaseActivity directly with concrete type arguments;
        // otherwise the cast to ParameterizedType fails.
        return (any.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    override fun onDestroy() {
        if (isRegisterEvent())
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Gives every registering subclass a subscriber method, which EventBus register requires;
     * sticky events already posted are delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
    }

    override fun onPause() {
        // Measured before super.onPause; pages not listed below are timed but not reported.
        pausPageTime = System.currentTimeMillis() / 1000 - resumePageTime
        when (localClassName) {
            "page.huasn.HuasnActivity" -> {
                HttpReportPageUtils.sendPageCode(6, pausPageTime)
            }
            "page.yiubv.YiubvActivity" -> {
                HttpReportPageUtils.sendPageCode(13, pausPageTime)
            }
            "page.vxc.VxcActivity" -> {
                HttpReportPageUtils.sendPageCode(0, pausPageTime)
            }
            "page.node.NodeActivity" -> {
                HttpReportPageUtils.sendPageCode(20, pausPageTime)
            }
            "page.wodfs.WodfsActivity" -> {
                HttpReportPageUtils.sendPageCode(0, pausPageTime)
            }

        }
        super.onPause()
    }

    override fun onResume() {
        resumePageTime = System.currentTimeMillis() / 1000
        // Each resume of a listed page increments its Common counter; both start pages share
        // isStartFirstPage.
        when (localClassName) {
            "page.huasn.HuasnActivity" -> {
                Common.isHomeFirstPage += 1
            }
            "page.yiubv.YiubvActivity" -> {
                Common.isWebFirstPage += 1
            }
            "page.vxc.VxcActivity" -> {
                Common.isStartFirstPage += 1
            }
            "page.node.NodeActivity" -> {
                Common.isNodeFirstPage += 1
            }
            "page.wodfs.WodfsActivity" -> {
                Common.isStartFirstPage += 1
            }
        }
        super.onResume()
    }

}
