/*
 * Shows a list of node groups, picked by Common.tyNum, in an expandable recycler list and lets the
 * user choose one entry to connect to. On start it fires the ping service intent and spins the
 * title bar's sxView until an ms_pis event arrives, which redraws the list and pauses the spin.
 * Choosing a child row, or the top shortcut, stores that entry in Common.niaDataBean, posts
 * node_connect and closes the screen. The shared clock startPingTime, set by startAmin and read by
 * endPingTime, limits manual re-pings to one per minute.
 */
package com.galtedex.prnsa.page.node

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter
import com.lxj.xpopup.XPopup
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.ad.NodeBackAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.NiaDataBean
import com.galtedex.prnsa.databinding.ActivityNodeBinding
import com.galtedex.prnsa.page.node.adapter.NodeAdapter
import com.galtedex.prnsa.page.node.vm.NodeViewModel
import com.galtedex.prnsa.utils.MessageEvent
import com.galtedex.prnsa.utils.MessageType
import org.greenrobot.eventbus.EventBus

class NodeActivity : BaseActivity<NodeViewModel, ActivityNodeBinding>(),
    BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<NiaDataBean, NiaDataBean.QData>
{
    /**
     * Holds the most recent ping intent; it is rebuilt before each manual re-ping.
     */
    private var pingAllService: Intent? = null
    private var nodeAdapter: NodeAdapter? = null
    private var niaList: List<NiaDataBean>? = null
    /**
     * Target of the nodeTop shortcut: the first entry of the first group, or null when there is
     * none.
     */
    private var niaDataBean: NiaDataBean.QData? = null

    private var mAnimator: ObjectAnimator? = null
    /**
     * Whole seconds since the epoch at the last ping start; only startAmin writes it.
     */
    private var startPingTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_node
    }

    override fun isRegisterEvent() = true

    override fun initView() {
        binding.titlebar.sxView.visibility = View.VISIBLE
        binding.titlebar.title.text = "NODE LIST"

        // The adapter must exist before typeData so setData reaches it, and getTop must run after
        // typeData because it reads niaList.
        initAdapter()
        typeData()
        getTop()

        NodeBackAdUtils.loadNodeBackRAd()

        pingAllService = Intent("com.xxx.xxx.pingall")
        // Setting the package limits the action-based intent to this app, so startService gets a
        // target inside the app.
        pingAllService?.setPackage(AppUtils.getAppPackageName())
        startService(pingAllService)
        startAmin()

        binding.titlebar.sxView.setOnClickListener {
            // Whole seconds since the last ping start.
            val elapsed = endPingTime()
            // Re-pinging is allowed at most once every 60 seconds. For example, if a ping started
            // at second 100 and the tap is at second 130, elapsed is 30 and the popup says to wait
            // 30 seconds.
            if (elapsed >= 60) {
                pingAllService = Intent("com.xxx.xxx.pingall")
                niaList?.forEach {
                    // Each entry's and each city's ms is set to -1 before the new ping run, and
                    // the list is redrawn.
                    it?.ms = -1
                    it?.qList?.forEach { q -> q.ms = -1 }
                }
                nodeAdapter?.notifyDataSetChanged()
                pingAllService?.setPackage(AppUtils.getAppPackageName())
                startService(pingAllService)
                startAmin()
            } else {
                pingPopup(elapsed)
            }
        }

        binding.titlebar.icon.setOnClickListener {
            // The back icon reports node_a with true to event subscribers before closing, without
            // choosing a node.
            EventBus.getDefault().post(MessageEvent(MessageType.node_a).put(true))
            finish()
        }

        binding.nodeTop.setOnClickListener {
            // A tap does nothing while no top entry exists.
            niaDataBean?.let {
                Common.niaDataBean = it
                EventBus.getDefault().post(MessageEvent(MessageType.node_connect).put(true))
                finish()
            }
        }
    }

    override fun observeViewModel() {}

    private fun initAdapter() {
        // niaList is still null here; the real list is supplied afterwards by typeData through
        // setData.
        nodeAdapter = NodeAdapter(niaList,this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = nodeAdapter
        nodeAdapter?.setListener(this)
    }

    override fun onGroupClicked(groupItem: NiaDataBean?) = Unit

    /**
     * A null child is ignored, so the screen stays open.
     */
    override fun onChildClicked(groupItem: NiaDataBean?, childItem: NiaDataBean.QData?) {
        childItem?.let {
            Common.niaDataBean = it
            EventBus.getDefault().post(MessageEvent(MessageType.node_connect).put(true))
            finish()
        }
    }

    override fun onGroupLongClicked(groupItem: NiaDataBean?) = false

    override fun onInterceptGroupExpandEvent(groupItem: NiaDataBean?, isExpand: Boolean) = false

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        when (event.type) {
            MessageType.ms_pis -> {
                // The list is redrawn for the ms_pis event and the spinning icon is paused.
                nodeAdapter?.notifyDataSetChanged()
                endAmin()
            }
            else -> {}
        }
    }

    private fun getTop() {
        niaList?.let {
            // An empty list, or an empty qList in the first group, picks nothing.
            niaDataBean = it.firstOrNull()?.qList?.firstOrNull()
        }
    }

    private fun typeData() {
        // Values 0, 1 and 2 select the auto, TCP and UDP lists; any other value leaves niaList
        // null, so the list stays empty and getTop picks nothing.
        when (Common.tyNum) {
            0 -> {
                niaList = Common.niaListAuto
            }
            1 -> {
                niaList = Common.niaListTcp
            }
            2 -> {
                niaList = Common.niaListUdp
            }
        }
        nodeAdapter?.setData(niaList)

    }

    private fun endAmin() {
        // Pausing keeps the icon at its current angle; the next startAmin calls start again from 0
        // degrees.
        mAnimator?.pause()
    }

    private fun endPingTime() : Long {
        // Integer division truncates, so 130999 ms becomes second 130 before the subtraction.
        return (System.currentTimeMillis() / 1000 - startPingTime)
    }

    private fun pingPopup(elapsed: Long) {
        // The dialog ignores outside touches and the back key, so only its button closes it.
        XPopup.Builder(this)
            .isDarkTheme(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(null,"Please don't ping ip frequently, try again after ${60 - elapsed} seconds!", null, null,
                {
                    //确认
                }, null, true).show()
    }

    private fun startAmin() {
        startPingTime = System.currentTimeMillis() / 1000
        // One animator is created and reused; each call reapplies its settings and starts it
        // again.
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(binding.titlebar.sxView,"rotation",0f,360f)
        }
        mAnimator?.let {
            // One full turn takes 4 seconds at constant speed and repeats until endAmin pauses it.
            it.duration = 4000
            it.repeatCount = ObjectAnimator.INFINITE
            it.repeatMode = ObjectAnimator.RESTART;
            it.interpolator = LinearInterpolator()
            it.start()
        }
    }
}
