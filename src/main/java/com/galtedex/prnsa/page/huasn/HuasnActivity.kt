/*
 * Runs the main connection screen. The user picks a protocol group (auto, TCP or UDP), which
 * selects a node in Common, and a confirmed VPN consent starts OpenVPN from a config rewritten for
 * that node. VpnStatus callbacks set Common.connectState, and two 50 ms Rx timers read it to
 * advance the displayed progress, finish the connection, or time it out after 60 seconds.
 * Common.connectUiState (0 idle, 1 connecting, 2 connected) gates every button, and stopping
 * always goes through a confirm dialog that reports to the server before stopping the service.
 * Listeners are registered in initView and removed in onDestroy.
 */
package com.galtedex.prnsa.page.huasn

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.navigation.NavigationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galtedex.prnsa.App
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.ad.HomeAdUtils
import com.galtedex.prnsa.data.ad.MapBackAdUtils
import com.galtedex.prnsa.data.ad.NodeBackAdUtils
import com.galtedex.prnsa.data.ad.OpenAdUtils
import com.galtedex.prnsa.data.ad.StopAdUtils
import com.galtedex.prnsa.data.ad.SuccessAdUtils
import com.galtedex.prnsa.data.asujbUtils.AsujbUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.TabBean
import com.galtedex.prnsa.databinding.ActivityHuasnBinding
import com.galtedex.prnsa.mtgh.ConfigParser
import com.galtedex.prnsa.mtgh.ConnectionStatus
import com.galtedex.prnsa.mtgh.OpenVPNService
import com.galtedex.prnsa.mtgh.OpenVPNThread
import com.galtedex.prnsa.mtgh.VPNLaunchHelper
import com.galtedex.prnsa.mtgh.VpnStatus
import com.galtedex.prnsa.net.HttpReportServerUtils
import com.galtedex.prnsa.page.gsvdc.GsvdcActivity
import com.galtedex.prnsa.page.huasn.adapter.GridSpaceItemDecoration
import com.galtedex.prnsa.page.huasn.adapter.TabAdapter
import com.galtedex.prnsa.page.huasn.vm.HuasnIntent
import com.galtedex.prnsa.page.huasn.vm.HuasnState
import com.galtedex.prnsa.page.huasn.vm.HuasnViewModel
import com.galtedex.prnsa.page.jbkl.JbklActivity
import com.galtedex.prnsa.page.node.NodeActivity
import com.galtedex.prnsa.page.tdres.TdresActivity
import com.galtedex.prnsa.page.wzcg.WzcgActivity
import com.galtedex.prnsa.page.yiubv.YiubvActivity
import com.galtedex.prnsa.utils.MessageEvent
import com.galtedex.prnsa.utils.MessageType
import com.galtedex.prnsa.utils._decrypt
import io.reactivex.rxjava3.core.Observable
import java.io.BufferedReader
import java.io.StringReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Receives VPN state strings and byte counts from VpnStatus, the success-ad callbacks from
 * SuccessAdUtils, and drawer menu selections.
 */
class HuasnActivity : BaseActivity<HuasnViewModel, ActivityHuasnBinding>(), VpnStatus.StateListener,
    SuccessAdUtils.LoadState, NavigationView.OnNavigationItemSelectedListener,
    VpnStatus.ByteCountListener {
    /**
     * Handle for the state-machine timer started in startVPNProgress; observableDismiss disposes
     * it and sets it to null.
     */
    private var startVPNProgressName: Disposable? = null
    /**
     * Handle for the circle-bar animation timer; it is released together with
     * startVPNProgressName.
     */
    private var startVPNProgressTime: Disposable? = null
    /**
     * The three stop dialogs are kept so popupAllDismiss can close any that is still showing;
     * timeoutpopup is not among the ones it closes.
     */
    private var tyStopPopup: BasePopupView? = null
    private var btnStopPopup: BasePopupView? = null
    private var timeoutpopup: BasePopupView? = null
    private var nodeStopPopup: BasePopupView? = null
    /**
     * Seconds from startConnect to the CONNECTED state, set in updateState and sent as the fourth
     * argument of the code-25 success reports. For example, startConnectTime 1000 and CONNECTED at
     * 1008 give 8.
     */
    var connectTime: Long = 0

    /**
     * Epoch seconds when startConnect launched OpenVPN; it is the base for connectProcessTimeGet.
     */
    private var startConnectTime: Long = 0

    /**
     * Epoch seconds of the last CONNECTED state; connectUseTimeGet subtracts it from the current
     * time.
     */
    private var connectSuccessTime: Long = 0

    /**
     * Gates startTimeService. It is true only between CONNECTED and EXITING or NOPROCESS.
     */
    private var isTimeServiceOn = false

    /**
     * Holds the latest positive per-interval values parsed in updateByteCount, not a running
     * maximum. A zero diff leaves the previous value in place.
     */
    private var maxIns: Long = 0
    private var maxOut: Long = 0

    /**
     * Totals parsed from the formatted byte counts and truncated to whole numbers; they are sent
     * with the code-26 report.
     */
    private var Ins: Long = 0
    private var Out: Long = 0


    private var connectTimeCode: Long = 0
    /**
     * Position of the circle bar, cycling 0 to 99 while connecting. observableDismiss sets it to
     * 100 so the bar shows full.
     */
    private var progressTime = 0
    /**
     * The percentage shown in yuanText. startUi(1) displays it and then increments it, startUi(0)
     * resets it to 0, and startUi(2) sets it to 100.
     */
    private var connectProgress = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_huasn
    }

    override fun initView() {

        // The channel send may suspend, so it runs in a coroutine. The resulting TabList state
        // arrives in observeViewModel, which builds the grid through initAdapter.
        lifecycleScope.launch {
            mViewModel.huasnIntentChannel.send(HuasnIntent.GetTabList)
        }

        HomeAdUtils.loadAd(
            this, binding.groupLayout
        )

        // These listeners hold a reference to this activity until onDestroy removes them.
        VpnStatus.addStateListener(this)

        VpnStatus.addByteCountListener(this)

        SuccessAdUtils.setConnectAdInterface(this)

        // Each creation resets Common.tyNum and Common.niaDataBean to the auto group's first node,
        // then shows the idle layout.
        updateTypeUi(0)

        startUi(0)

        // connectLayout is visible only in states 1 and 2, so this click always asks for
        // confirmation before stopping.
        binding.connectLayout.setOnClickListener {
            if (Common.connectUiState != 0) {
                btnStopPopup()
            }
        }

        // yOffLayout is the idle view. Tapping it while a connection exists does nothing.
        binding.yOffLayout.setOnClickListener {
            if (Common.connectUiState == 0) {
                startConnect()
            }
        }

        // While connecting or connected, a type change goes through a dialog that stops the VPN
        // and then applies the type. When idle, tapping the already selected type is ignored.
        binding.autoTypeButton.setOnClickListener {
            if (Common.connectUiState != 0) {
                tyStopPopup(0)
            } else {
                if (Common.tyNum != 0) {
                    updateTypeUi(0)
                }
            }
        }
        binding.tcpTypeButton.setOnClickListener {
            if (Common.connectUiState != 0) {
                tyStopPopup(1)
            } else {

                if (Common.tyNum != 1) {
                    updateTypeUi(1)
                }
            }
        }
        binding.udpTypeButton.setOnClickListener {
            if (Common.connectUiState != 0) {
                tyStopPopup(2)
            } else {
                if (Common.tyNum != 2) {
                    updateTypeUi(2)
                }
            }
        }

        // The node list opens directly only when idle; otherwise nodeStopPopup stops the VPN first
        // and then opens it.
        binding.nodeButton.setOnClickListener {
            if (Common.connectUiState != 0) {
                nodeStopPopup()
            } else {
                startActivity(Intent(this, NodeActivity::class.java))
            }
        }

        binding.navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     * Highlights the chosen button and selects the first node of the first group in the matching
     * list. TCP and UDP fall back to the auto list when their own list gives no node. For example,
     * num 1 with an empty niaListTcp picks niaListAuto's first node.
     */
    private fun updateTypeUi(num: Int) {
        when (num) {
            0 -> {
                binding.autoTypeButton.setTextColor(resources.getColor(R.color.white))
                binding.tcpTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                binding.udpTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                // An empty or null list or qList yields a null node.
                Common.niaDataBean = Common.niaListAuto?.firstOrNull()?.qList?.firstOrNull()
            }
            1 -> {
                binding.autoTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                binding.tcpTypeButton.setTextColor(resources.getColor(R.color.white))
                binding.udpTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                Common.niaDataBean = Common.niaListTcp?.firstOrNull()?.qList?.firstOrNull()
                if (Common.niaDataBean == null) {
                    Common.niaDataBean = Common.niaListAuto?.firstOrNull()?.qList?.firstOrNull()
                }
            }

            2 -> {
                binding.autoTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                binding.tcpTypeButton.setTextColor(resources.getColor(R.color.h_type_tv_off))
                binding.udpTypeButton.setTextColor(resources.getColor(R.color.white))
                Common.niaDataBean = Common.niaListUdp?.firstOrNull()?.qList?.firstOrNull()
                if (Common.niaDataBean == null) {
                    Common.niaDataBean = Common.niaListAuto?.firstOrNull()?.qList?.firstOrNull()
                }
            }
        }
        // tyNum is stored even when no node was found, and the header is then refreshed.
        Common.tyNum = num
        shuaXinNia()
    }

    /**
     * Switches the center area between idle, connecting and connected layouts and keeps
     * Common.connectUiState and connectProgress in step with the layout.
     */
    private fun startUi(num: Int) {
        when (num) {
            0 -> {
                // Stopping the timers here means that any path back to idle also ends the progress
                // loop.
                observableDismiss()
                binding.yOffLayout.visibility = View.VISIBLE
                binding.connectLayout.visibility = View.GONE
                binding.yTextLayout.visibility = View.GONE
                binding.yuanText.text = "0"
                Common.connectUiState = 0
                connectProgress = 0
            }
            1 -> {
                binding.yOffLayout.visibility = View.GONE
                binding.connectLayout.visibility = View.VISIBLE
                binding.yTextLayout.visibility = View.VISIBLE
                // The value is shown before the increment. The first call shows 0 and leaves 1,
                // and the 99th call shows 98 and leaves 99.
                binding.yuanText.text = connectProgress.toString()
                binding.connectIcon.setImageResource(R.drawable.h_y_1)
                Common.connectUiState = 1
                connectProgress++

            }
            2 -> {
                binding.yOffLayout.visibility = View.GONE
                binding.connectLayout.visibility = View.VISIBLE
                binding.yTextLayout.visibility = View.GONE
                // The timer calls startUi(1) just before this, so connectProgress is 100 when it
                // is displayed here.
                binding.yuanText.text = connectProgress.toString()
                binding.connectIcon.setImageResource(R.drawable.h_y_3_bg)
                Common.connectUiState = 2
                connectProgress = 100
            }
        }
        // This final assignment decides connectUiState: 0 idle, 1 connecting, 2 connected in the
        // UI. For any other num, only this line runs.
        Common.connectUiState = num
    }

    /**
     * Shows the selected node's icon and uppercased name. With no node selected, the previous icon
     * and name stay on screen.
     */
    private fun shuaXinNia() {
        val niaDataBean = Common.niaDataBean
        if (niaDataBean != null) {
            binding.nodeIcon.setImageResource(niaDataBean.icon)
            binding.nodeName.text = niaDataBean
                .q
                .uppercase()
        }
    }

    override fun observeViewModel() {

        lifecycleScope.launch {

            // Only TabList states are handled; every other state is ignored.
            mViewModel.getState().collect { state ->

                when (state) {

                    is HuasnState.TabList -> {

                        // A mutable copy is passed because TabAdapter takes a MutableList.
                        initAdapter(state.tabList.toMutableList())
                    }
                    else -> {}

                }
            }
        }

    }

    fun startConnect() {
        // prepare returns an Intent when VPN consent is still needed and null when it is already
        // granted. Request code 1 is handled in onActivityResult, which retries startConnect on
        // RESULT_OK.
        val consentIntent = VpnService.prepare(this)
        if (consentIntent != null) {
            startActivityForResult(consentIntent, 1)
        } else {
            // The config text passes through vpnFile before parsing. An empty result or a null
            // profile leaves the UI idle without launching anything.
            val vpnFile = vpnFile(_decrypt(AsujbUtils.Asujbaf()))
            if (vpnFile.isNotEmpty()) {
                val configParser = ConfigParser()
                configParser.parseConfig(StringReader(vpnFile))
                // The parsed profile is stored in App.vp, where other code can reach it. Its name
                // is set to the uppercased node name before launch.
                App.vp = configParser.convertProfile()
                if (App.vp != null) {
                    App.vp?.mName = Common.niaDataBean
                        ?.q
                        ?.uppercase()
                    VPNLaunchHelper.startOpenVpn(App.vp, this)
                    // The start time is stored in seconds, not milliseconds, and every
                    // elapsed-time helper subtracts it in the same unit.
                    startConnectTime = System.currentTimeMillis() / 1000
                    startUi(1)
                    // At this point connectProgress is 1, and the timers take it from here.
                    startVPNProgress()
                }
            }
        }
    }

    /**
     * Formats each count with OpenVPNService.humanReadableByteCountTwo and parses the resulting
     * text back as a number, so a formatted value such as 12.7 becomes 12. If any string fails to
     * parse, the exception is swallowed and the fields parsed before it keep their new values.
     */
    override fun updateByteCount(
        inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long
    ) {
        try {
            val inCount =
                OpenVPNService.humanReadableByteCountTwo(inBytes, false, resources)
            val outCount =
                OpenVPNService.humanReadableByteCountTwo(outBytes, false, resources)
            val diffInCount =
                OpenVPNService.humanReadableByteCountTwo(diffIn, true, resources)
            val diffOutCount =
                OpenVPNService.humanReadableByteCountTwo(diffOut, true, resources)
            // Only a positive rate replaces the stored value, so idle intervals do not zero it.
            if (0.0f < "$diffInCount".toFloat()) {
                maxIns = "$diffInCount".toFloat().toLong()
            }
            if (0.0f < "$diffOutCount".toFloat()) {
                maxOut = "$diffOutCount".toFloat().toLong()
            }
            Ins = "$inCount".toFloat().toLong()
            Out = "$outCount".toFloat().toLong()
        } catch (e: Exception) {
            e.message
        }

    }

    override fun updateState(
        state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?
    ) {
        try {
            if (state != null) {
                // connectState follows the VPN's own state strings: 0 stopped, 1 any in-progress
                // state, 2 connected. It is separate from connectUiState, which drives the UI.
                Common.connectStateString = state
                // Any state other than CONNECTED, EXITING or NOPROCESS counts as in progress. This
                // lets the progress timer climb past 40 up to 60 while connectState is 1.
                when (state) {
                    "CONNECTED" -> {
                        Common.connectState = 2
                        // The flag must be set before startTimeService, which sends nothing while
                        // it is false.
                        isTimeServiceOn = true
                        startTimeService()

                        // loadAdmobState is reset to 0 before each home ad reload, both here and
                        // in onResume.
                        HomeAdUtils.loadAdmobState = 0
                        HomeAdUtils.loadAd(
                            this, binding.groupLayout
                        )
                        SuccessAdUtils.loadSuccessAd(this)
                        StopAdUtils.loadStopAd(this)
                        OpenAdUtils.loadOpenAdmob()

                        // Both timestamps are taken here, so connectTime measures startConnect to
                        // CONNECTED in seconds.
                        connectSuccessTime = System.currentTimeMillis() / 1000
                        connectTime = connectProcessTimeGet()
                    }
                    "EXITING", "NOPROCESS" -> {
                        // Stopping clears the time-service flag and posts a zeroed time string so
                        // subscribers to m_time reset their display.
                        Common.connectState = 0
                        isTimeServiceOn = false
                        EventBus.getDefault().post(
                            MessageEvent(MessageType.m_time).put(
                                "00:00:00"
                            )
                        )
                    }
                    else -> {
                        Common.connectState = 1
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Starts the time service only while connected. setPackage limits the implicit action to this
     * app's own package.
     */
    fun startTimeService() {
        if (isTimeServiceOn) {
            val startTime = Intent("com.xxx.xxx.startTime")
            startTime.setPackage(AppUtils.getAppPackageName())
            startService(startTime)
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.type) {
            MessageType.map_a -> {
                MapBackAdUtils.showMapBackAd(this)
            }
            MessageType.node_a -> {
                NodeBackAdUtils.showNodeBackAd(this)
            }
            // Refreshes the header for the node chosen elsewhere and connects with it, following
            // the same consent path as a manual start.
            MessageType.node_connect -> {
                shuaXinNia()
                startConnect()
            }
            else -> {}
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Every item returns true, so the drawer treats each as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_me -> {
                Toast.makeText(this@HuasnActivity, "Stay tuned!", Toast.LENGTH_SHORT).show()
            }
            R.id.item_setting -> {
                startActivity(Intent(this@HuasnActivity, TdresActivity::class.java))
            }
            R.id.item_xin -> {
                startActivity(Intent(this@HuasnActivity, GsvdcActivity::class.java))
            }
            R.id.item_suo -> {
                startActivity(Intent(this@HuasnActivity, JbklActivity::class.java))
            }
            R.id.item_like -> {
                openGooglePlay(this@HuasnActivity)
            }
        }
        return true
    }

    override fun onLoad() {

    }

    /**
     * This SuccessAdUtils callback opens YiubvActivity, the same screen the 15-second fallback in
     * startVPNProgress opens without an ad.
     */
    override fun onDismisse() {
        startYiubv()
    }

    private fun startYiubv() {
        startActivity(Intent(this@HuasnActivity, YiubvActivity::class.java))
    }

    // Replaces the "proto" and "remote" lines of the config with the selected node's values.
    fun vpnFile(file: String): String {
        val bufferedReader = BufferedReader(StringReader(file))
        var str = ""
        try {
            while (true) {
                var readLine: String? = bufferedReader.readLine()
                if (readLine != null) {
                    if (readLine.length >= 5) {
                        if (readLine.substring(0, 5) == "proto") {
                            readLine =
                                "${readLine.substring(0, 5)} ${Common.niaDataBean?.t?.lowercase()}"
                        }
                    }
                    if (readLine.length >= 6) {
                        if (readLine.substring(0, 6) == "remote") {
                            readLine = "${readLine.substring(0, 6)} ${Common.niaDataBean?.a} ${
                                Common.niaDataBean?.p
                            }"
                        }
                    }
                    str += readLine + "\n"
                } else {
                    // readLine returns null at the end of the text, and that is the only normal
                    // exit of the loop.
                    return str
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // This is reached only when reading throws. The empty result makes startConnect skip the
        // connect.
        return ""
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp gives 27.5
     * + 0.5 = 28.
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Builds a four-column grid whose positions 0 to 3 map to fixed actions. Each action is
     * blocked only while connecting (state 1), and connected users can still use them. The item
     * decoration is added on each call, with 0 dp and 10 dp converted to pixels.
     */
    internal fun initAdapter(list: MutableList<TabBean>) {
        val adapter = TabAdapter(R.layout.item_tab, list)
        binding.typeRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4, dip2px(
                    this@HuasnActivity,
                    0f
                ), dip2px(
                    this@HuasnActivity,
                    10f
                )
            )
        )
        val layoutManager = GridLayoutManager(this@HuasnActivity, 4)
        binding.typeRecyclerView.layoutManager = layoutManager
        binding.typeRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->

            when (position) {

                0 -> {
                    if (Common.connectUiState != 1) {

                        binding.drawerLayout.open()
                    } else {

                        Toast.makeText(this, "connecting...", Toast.LENGTH_SHORT).show()
                    }
                }

                1 -> {
                    if (Common.connectUiState != 1) {

                        startActivity(Intent(this, WzcgActivity::class.java))
                    } else {

                        Toast.makeText(this, "connecting...", Toast.LENGTH_SHORT).show()
                    }
                }

                2 -> {

                    if (Common.connectUiState != 1) {

                        // The share attempt is wrapped so that an exception while building or
                        // starting the chooser is swallowed.
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                resources.getString(R.string.share_text) + packageName
                            )
                            intent.type = "text/plain"
                            startActivity(Intent.createChooser(intent, ""))
                        } catch (exception: Exception) {
                            exception.message
                        }
                    } else {

                        Toast.makeText(this, "connecting...", Toast.LENGTH_SHORT).show()
                    }
                }

                3 -> {
                    if (Common.connectUiState != 1) {

                        startActivity(Intent(this, YiubvActivity::class.java))
                    } else {

                        Toast.makeText(this, "connecting...", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * popReport runs before stopService, so it reads connectState and the traffic fields as they
     * were before the stop was requested. The cancel action does nothing.
     */
    private fun btnStopPopup() {
        btnStopPopup = XPopup.Builder(this).isDarkTheme(true).asConfirm(
            null,
            resources.getString(R.string.cpnnect_btn),
            {
                popReport()
                OpenVPNThread.stopService()
                startUi(0)
            }) { }.show()
    }

    private fun connectPopups() {
        try {
            // Shows the timeout message. The last argument of XPopup's asConfirm hides the cancel
            // button, and the confirm action is empty.
            timeoutpopup = XPopup.Builder(this).isDarkTheme(true).asConfirm(
                null,
                "Server request timed out, please try again later.",
                null,
                null,
                {

                },
                null,
                true
            ).show()
        } catch (exception: Exception) {
            exception.message
        }
    }

    /**
     * Dismisses only the stop dialogs that are currently showing, so the success and timeout paths
     * do not leave a stale dialog open.
     */
    private fun popupAllDismiss() {
        if (null != btnStopPopup && btnStopPopup?.isShow == true) {
            btnStopPopup?.dismiss()
        }

        if (null != tyStopPopup && tyStopPopup?.isShow == true) {
            tyStopPopup?.dismiss()
        }

        if (null != nodeStopPopup && nodeStopPopup?.isShow == true) {
            nodeStopPopup?.dismiss()
        }
    }

    /**
     * After stopping, it applies the requested type so the next connection uses that group's node.
     */
    private fun tyStopPopup(
        num: Int
    ) {
        tyStopPopup = XPopup.Builder(this).isDarkTheme(true).asConfirm(
            null,
            resources.getString(R.string.cpnnect_btn),
            {
                popReport()
                OpenVPNThread.stopService()
                startUi(0)
                updateTypeUi(num)
            }) { }.show()
    }

    /**
     * Stops the VPN, then opens the node list so a new node can be picked while idle.
     */
    private fun nodeStopPopup() {
        nodeStopPopup = XPopup.Builder(this).isDarkTheme(true).asConfirm(
            null,
            resources.getString(R.string.cpnnect_btn),
            {
                popReport()
                OpenVPNThread.stopService()
                startUi(0)

                startActivity(Intent(this@HuasnActivity, NodeActivity::class.java))

            }) { }.show()
    }

    /**
     * Seconds since the last CONNECTED state, used as the duration in the code-26 report.
     */
    private fun connectUseTimeGet(): Long {
        return System.currentTimeMillis() / 1000 - connectSuccessTime
    }

    /**
     * Seconds since startConnect. It is also stored in connectTimeCode on each call.
     */
    private fun connectProcessTimeGet(): Long {
        val now = System.currentTimeMillis() / 1000
        connectTimeCode = now - startConnectTime
        return now - startConnectTime
    }

    /**
     * When not connected, it sends code 25 with the attempt's elapsed seconds. When connected, it
     * sends code 26 with the usage seconds, the totals and the latest rates, then shows the stop
     * ad.
     */
    private fun popReport() {
        if (Common.connectState != 2) {
            HttpReportServerUtils.sendServerCode(
                25, 0, 0, connectProcessTimeGet(), 0, 0, 0, 0, 0
            )
        } else {
            HttpReportServerUtils.sendServerCode(
                26, 0, 0, connectUseTimeGet(), 0, Ins, Out, maxIns, maxOut
            )
            StopAdUtils.showConnectAd(this)
        }
    }

    /**
     * Each disposable is disposed and set to null only if it is still active, so the method can be
     * called repeatedly.
     */
    private fun observableDismiss() {
        if (null != startVPNProgressName && !startVPNProgressName!!.isDisposed) {
            startVPNProgressName?.dispose()
            startVPNProgressName = null
        }
        if (null != startVPNProgressTime && !startVPNProgressTime!!.isDisposed) {
            startVPNProgressTime?.dispose()
            startVPNProgressTime = null
        }
        progressTime = 100
        binding.circleBarView.setProgressNum(progressTime)
    }

    // Ticks every 50 ms; the connection attempt times out after 60 seconds.
    private fun startVPNProgress() {
        startVPNProgressName = Observable
            .interval(0, 50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                val elapsedSeconds = t * 50 / 1000

                // elapsedSeconds uses integer division and counts from the startConnect call. Tick
                // 1199 gives 59, and tick 1200 gives 60, which enters the timeout branch.
                when {
                    elapsedSeconds < 60 -> {
                        if (connectProgress <= 40) {
                            startUi(1)
                        } else if (Common.connectState == 1 && connectProgress <= 60) {
                            startUi(1)
                        } else if (Common.connectState == 2) {
                            if (connectProgress <= 100) {
                                if (connectProgress <= 98) {
                                    startUi(1)
                                } else {

                                    when (SuccessAdUtils.isLoadState) {
                                        true -> {
                                            startUi(1)
                                            startUi(2)
                                            observableDismiss()
                                            // The success report carries connectTime and the
                                            // current elapsed seconds. The timers are already
                                            // stopped, so this branch runs only once.
                                            HttpReportServerUtils.sendServerCode(
                                                25,
                                                0,
                                                3,
                                                connectTime,
                                                connectProcessTimeGet(),
                                                0,
                                                0,
                                                0,
                                                0
                                            )

                                            SuccessAdUtils.showSuccessAd(this)
                                        }
                                        false -> {
                                            // Before 15 seconds this tick does nothing, and the
                                            // check repeats on the next tick. After that, the
                                            // screen finishes without the ad and goes straight to
                                            // YiubvActivity.
                                            if (elapsedSeconds >= 15) {
                                                startUi(1)
                                                startUi(2)

                                                HttpReportServerUtils.sendServerCode(
                                                    25,
                                                    0,
                                                    3,
                                                    connectTime,
                                                    connectProcessTimeGet(),
                                                    0,
                                                    0,
                                                    0,
                                                    0
                                                )
                                                popupAllDismiss()
                                                observableDismiss()
                                                startYiubv()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Timeout: report code 25 with 1, 1, stop the VPN, reset the UI to idle,
                        // stop both timers and show the timeout dialog.
                        try {
                            popupAllDismiss()
                            HttpReportServerUtils.sendServerCode(
                                25,
                                1,
                                1,
                                connectProcessTimeGet(),
                                0,
                                0,
                                0,
                                0,
                                0
                            )
                            OpenVPNThread.stopService()
                            startUi(0)
                            observableDismiss()
                            connectPopups()
                        } catch (exception: Exception) {
                            exception.message
                        }
                    }
                }
            }
            .subscribe()

        // The second stream only animates the circle bar. It steps 0 to 99 and wraps, which is a
        // five-second cycle at 50 ms per step.
        startVPNProgressTime = Observable
            .interval(0, 50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (progressTime >= 100) {
                    progressTime = 0
                }
                binding.circleBarView.setProgressNum(progressTime)
                progressTime += 1
            }
            .subscribe()
    }

    /**
     * Only request code 1 is handled. If consent is denied, nothing happens and the UI stays idle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK) {
                    startConnect()
                }
            }
        }
    }

    /**
     * Removes the VPN listeners, clears SuccessAdUtils.onLoadState, and disposes both timers.
     * Without disposal, the intervals would keep running and touch this activity's views after it
     * is gone.
     */
    override fun onDestroy() {
        VpnStatus.removeStateListener(this)
        VpnStatus.removeByteCountListener(this)
        SuccessAdUtils.onLoadState = null
        observableDismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // While connected, the home ad is reloaded each time the screen returns to the foreground.
        if (Common.connectState == 2) {
            HomeAdUtils.loadAdmobState = 0
            HomeAdUtils.loadAd(
                this, binding.groupLayout
            )
        }
    }
}
