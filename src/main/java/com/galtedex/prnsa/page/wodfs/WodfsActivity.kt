/*
 * Runs the entry screen that gates the app on a stored agreement flag, starts the startup network
 * requests and moves on once the view model says so. `initView` picks one of three layouts and,
 * once agreement exists, either blocks devices whose system country is CN or stamps timestamps and
 * sends `GetNiaList` and `GetLiList` into the view model's channel. `observeViewModel` reacts to
 * each emitted state: it reports request timing, chains the version check after the Nia list,
 * shows update, network or CN popups, and opens `HuasnActivity` on `start`. On the first run,
 * before agreement, the Play install referrer is read once and its `utm_content` payload is
 * reported.
 */
package com.galtedex.prnsa.page.wodfs

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.ad.FirstAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.UnakjBean
import com.galtedex.prnsa.databinding.ActivityWodfsBinding
import com.galtedex.prnsa.net.HttpReportInterfaceUtils
import com.galtedex.prnsa.net.HttpReportReferrerUtils
import com.galtedex.prnsa.page.huasn.HuasnActivity
import com.galtedex.prnsa.page.wodfs.vm.WodfsIntent
import com.galtedex.prnsa.page.wodfs.vm.WodfsState
import com.galtedex.prnsa.page.wodfs.vm.WodfsViewModel
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.async

/**
 * Requests go out through `mViewModel.wodfsIntentChannel`, and results come back through
 * `mViewModel.state`; the activity keeps no request data itself beyond timing stamps in `Common`
 * and the popup handles below.
 */
class WodfsActivity : BaseActivity<WodfsViewModel, ActivityWodfsBinding>() {


    /**
     * Set to true only when the activity starts with agreement already stored; the agree button
     * does not change it.
     */
    private var isShowUi2 = false

    private var updateVersionDispopup: BasePopupView? = null

    /**
     * Kept so that `netWorkPopup` and `cnPopup` can skip building a second dialog while one is
     * still on screen.
     */
    var netWorkPopup : BasePopupView? = null
    var cnPopup : BasePopupView? = null

    /**
     * True only after the non-CN branch has sent the startup requests; the `Idle` handler in
     * `observeViewModel` ignores `Idle` until then.
     */
    internal var isOk = false

    override fun getLayoutId(): Int = R.layout.activity_wodfs

    override fun initView() {
        // 判断用户是否已经同意隐私协议，如果已同意，则直接显示第二个布局，同时请求网络配置信息
        if (SPStaticUtils.getBoolean("Wodfs_xy")) {
            // The three layouts are switched as a set, so that exactly one of them is visible
            // after each branch or click below.
            binding.layoutUi2.isVisible = true
            binding.layoutUi1.isVisible = false
            binding.layoutContent.isVisible = false
            isShowUi2 = true

            // The same CN check and request pair is repeated in the agree button and in the `Idle`
            // handler. Both timestamps are stamped before sending, because the result handlers
            // subtract them to report elapsed seconds.
            lifecycleScope.async {
                if (LanguageUtils.getSystemLanguage().country == "CN") {
                    isOk = false
                   cnPopup()
                } else {
                    isOk = true
                    Common.niaTime = System.currentTimeMillis()
                    Common.liTime = System.currentTimeMillis()
                    mViewModel.wodfsIntentChannel.send(WodfsIntent.GetNiaList)
                    mViewModel.wodfsIntentChannel.send(WodfsIntent.GetLiList)
                }

            }
        } else {
            binding.layoutUi2.isVisible = false
            binding.layoutUi1.isVisible = true
            binding.layoutContent.isVisible = false
            isShowUi2 = false
            //用来判断是否为自然流
            readInstallReferrer()
        }

        // 设置版本号
        binding.versionText.text = "version:${AppUtils.getAppVersionName()}"

        // 设置文本视图中的下划线样式和抗锯齿效果
        binding.linkFirst.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.linkFirst.paint.isAntiAlias = true
        binding.linkSecond.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.linkSecond.paint.isAntiAlias = true

        // 设置第一个链接文本的点击事件
        binding.linkFirst.setOnClickListener {
            // Opens the text view from the agreement layout, filled from `mViewModel.data`.
            binding.layoutContent.isVisible = true
            binding.layoutUi1.isVisible = false
            binding.layoutUi2.isVisible = false
            binding.contentText.text = mViewModel.data
        }

        // 设置第二个链接文本的点击事件
        binding.linkSecond.setOnClickListener {
            // Fills the same text view from `mViewModel.data3`, so the two links differ only in
            // the text they show.
            binding.layoutContent.isVisible = true
            binding.layoutUi2.isVisible = false
            binding.layoutUi1.isVisible = false
            binding.contentText.text = mViewModel.data3
        }

        // 设置同意按钮的点击事件
        binding.btnAgree.setOnClickListener {
            // 存储用户的同意状态
            SPStaticUtils.put("Wodfs_xy", true)

            // The flag is stored before the layout switch, so a restart after this tap takes the
            // agreed branch of `initView` and does not read the install referrer.
            binding.layoutUi2.isVisible = true
            binding.layoutUi1.isVisible = false
            binding.layoutContent.isVisible = false

            // 启动一个异步操作，获取网络数据
            lifecycleScope.async {
                if (LanguageUtils.getSystemLanguage().country == "CN") {
                    isOk = false
                    cnPopup()
                } else {
                    isOk = true
                    Common.niaTime = System.currentTimeMillis()
                    Common.liTime = System.currentTimeMillis()
                    mViewModel.wodfsIntentChannel.send(WodfsIntent.GetNiaList)
                    mViewModel.wodfsIntentChannel.send(WodfsIntent.GetLiList)
                }

            }
        }

        binding.btnBack.setOnClickListener {
            // Back always returns to the agreement layout, whichever layout opened the text view.
            binding.layoutUi2.isVisible = false
            binding.layoutUi1.isVisible = true
            binding.layoutContent.isVisible = false
        }

    }

    override fun observeViewModel() {


        lifecycleScope.async {

            mViewModel.state.collect { state ->
                if (state is WodfsState.Idle) {
                    // `Idle` is skipped until the startup requests have gone out once. After that,
                    // each `Idle` emission re-runs the CN check and sends both requests again.
                    if (!isOk){
                        return@collect
                    }
                    if (LanguageUtils.getSystemLanguage().country == "CN") {
                        isOk = false
                        cnPopup()
                    } else {
                        isOk = true
                        Common.niaTime = System.currentTimeMillis()
                        Common.liTime = System.currentTimeMillis()
                        mViewModel.wodfsIntentChannel.send(WodfsIntent.GetNiaList)
                        mViewModel.wodfsIntentChannel.send(WodfsIntent.GetLiList)
                    }
                    return@collect
                }

                when (state) {
                    is WodfsState.oa -> {
                        FirstAdUtils.showFirstAd(this@WodfsActivity)
                    }
                    is WodfsState.vUP -> {
                        // 0 means no update. 1 shows the update dialog with a cancel button, and 2
                        // hides it, because the flag is passed as the last `asConfirm` argument.
                        // Any other number leaves `isVup` unchanged and shows nothing.
                        when (state.num) {
                            0-> {
                                mViewModel.isVup = false
                            }
                            1-> {
                                mViewModel.isVup = true
                                updateVersionPopup(false)
                            }
                            2-> {
                                mViewModel.isVup = true
                                updateVersionPopup(true)
                            }
                        }
                    }
                    is WodfsState.start -> {
                        // The activity is finished after navigating, so Back from `HuasnActivity`
                        // does not return to this screen.
                        startActivity(Intent(this@WodfsActivity, HuasnActivity::class.java))
                        finish()
                    }
                    is WodfsState.NetList -> {}
                    is WodfsState.NiaList ->{
                        // The first argument is 2 for Nia and 1 for Li, and the next two are 0 and
                        // 200 on success or 1 and 500 on error. Seconds are truncated separately
                        // before subtracting: a start of 10,500 ms and an end of 13,200 ms gives
                        // 13 − 10 = 3.
                        HttpReportInterfaceUtils.sendInterfaceCode(
                            2, 0,200,
                            System.currentTimeMillis() / 1000 - Common.niaTime / 1000)
                        // The version check starts only after the Nia list succeeds; a Li result
                        // triggers no follow-up.
                        mViewModel.wodfsIntentChannel.send(WodfsIntent.GetVUP)
                    }
                    is WodfsState.LiList ->{
                        HttpReportInterfaceUtils.sendInterfaceCode(
                            1, 0,200,
                            System.currentTimeMillis() / 1000 - Common.liTime / 1000)
                    }
                    is WodfsState.NiaError ->{
                        HttpReportInterfaceUtils.sendInterfaceCode(
                            2, 1,500,
                            System.currentTimeMillis() / 1000 - Common.niaTime / 1000)
                        // Both error states open the same popup, but its retry re-sends only
                        // `GetNiaList`.
                        netWorkPopup()
                    }
                    is WodfsState.LiError ->{
                        HttpReportInterfaceUtils.sendInterfaceCode(
                            1, 1,500,
                            System.currentTimeMillis() / 1000 - Common.liTime / 1000)
                        netWorkPopup()
                    }
                    is WodfsState.NetError ->{

                    }
                    else ->{

                    }
                }
            }
        }
    }


    //启动AppMarket更新app
    private fun startUpdateApp() {
        try {
            // Opens this package's store page. `setPackage` limits the view intent to the Play
            // Store app.
            val uri = Uri.parse("market://details?id=${packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.message
            // If starting the store activity throws, every activity is closed instead.
            ActivityUtils.finishAllActivities()
        }
    }


    internal fun  updateVersionPopup(isCancel: Boolean) {
        // Touching outside the dialog and pressing Back are both disabled, so it closes only
        // through its buttons. Confirm opens the store, and cancel clears `isVup`.
        updateVersionDispopup = XPopup.Builder(this@WodfsActivity)
            .isDarkTheme(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(null,
                this@WodfsActivity.resources.getString(R.string.version_update),
                null, null,
                {
                    startUpdateApp()
                },
                {
                    mViewModel.isVup = false
                }, isCancel)
            .show()
    }



    /**
     * Called only on the path where agreement is not yet stored. The listener runs asynchronously
     * after `startConnection`, and any exception from building or connecting is caught here.
     */
    fun readInstallReferrer() {
        try {
            val referrerClient: InstallReferrerClient =
                InstallReferrerClient.newBuilder(this@WodfsActivity).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established, get install referrer
                            try {
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                try {
                                    // 判断是否包含 utm_content
                                    if (referrerUrl.contains("utm_content")) {
                                        // The whole referrer string is decoded first, so
                                        // `utm_content=` and the JSON after it are searched in
                                        // plain text.
                                        val decodeURLStr = URLDecoder.decode(referrerUrl, "UTF-8")
                                        // 通过拆分字符串获取 utm_content 开头的真正参数
                                        val headStr = decodeURLStr.substring(
                                            0, decodeURLStr.indexOf("utm_content=")
                                        )
                                        // The value `12` is the length of `utm_content=`, so the
                                        // body starts right after the `=`. For example,
                                        // `a=1&utm_content={...}` gives `headStr` `a=1&` and
                                        // `bodyStr` `{...}`. If the decoded text lacks the `=`
                                        // form, `indexOf` returns -1, the substring throws, and
                                        // the outer catch takes it.
                                        val bodyStr = decodeURLStr.substring(
                                            headStr.length + 12,
                                            decodeURLStr.length
                                        )

                                        // 将参数转换为UnakjBean类
                                        val bean: UnakjBean? =
                                            GsonUtils.fromJson(bodyStr, UnakjBean::class.java)
                                        // Nothing is reported if the JSON yields no bean or no
                                        // `source`. The `data` and `nonce` fields are URL-decoded
                                        // a second time before they are sent.
                                        bean?.source?.run {
                                            val decodeData = URLDecoder.decode(data, "UTF-8")
                                            val decodeNonce = URLDecoder.decode(nonce, "UTF-8")
                                            HttpReportReferrerUtils.sendServerCode(decodeData, decodeNonce)
                                        }
                                    }
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    }
                    // The referrer is read once, so the connection is ended on every response.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }


    fun netWorkPopup(){
        // A new dialog is built only when none exists or the last one has closed. So a Nia error
        // and a Li error arriving together produce a single dialog.
        if (netWorkPopup==null || netWorkPopup?.isShow()==false ) {
            netWorkPopup = XPopup.Builder(this@WodfsActivity)
                .asConfirm(null, this@WodfsActivity.resources.getString(R.string.network),
                    {
                        lifecycleScope.async {
                            Common.niaTime = System.currentTimeMillis()
                            mViewModel.wodfsIntentChannel.send(WodfsIntent.GetNiaList)
                        }
                    },
                    {
                        // Cancelling closes this screen rather than retrying.
                        finish()
                    }
                ).show()
        }
    }

    fun cnPopup(){
        // The only button finishes the activity, so CN devices cannot continue past this screen.
        if (cnPopup==null || cnPopup?.isShow()==false ) {
            cnPopup = XPopup.Builder(this@WodfsActivity)
                .asConfirm(null, this@WodfsActivity.resources.getString(R.string.cn),
                    {
                        finish()
                    }
                ).show()
        }
    }



}
