/*
 * Shows a fixed FAQ screen. initView builds five question-and-answer entries in wList, makes the
 * title bar icon close the screen and sets the title text. It then hands the list to WzcgAdapter
 * inside a vertical RecyclerView. WzcgViewModel is the screen's view model type, but
 * observeViewModel is empty, so the view model plays no part in what the screen shows.
 */
package com.galtedex.prnsa.page.wzcg

import androidx.recyclerview.widget.LinearLayoutManager

import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.data.model.WzcgBean
import com.galtedex.prnsa.databinding.ActivityWzcgBinding
import com.galtedex.prnsa.page.wzcg.adapter.WzcgAdapter
import com.galtedex.prnsa.page.wzcg.vm.WzcgViewModel

class WzcgActivity : BaseActivity<WzcgViewModel, ActivityWzcgBinding>() {

    /**
     * The FAQ rows. All five entries are added before the adapter is created, so the list is
     * complete when the adapter receives it.
     */
    val wList: MutableList<WzcgBean> = mutableListOf()

    /**
     * Supplies the layout resource that backs ActivityWzcgBinding for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_wzcg
    }

    override fun initView() {
        // Rows display in the order they are added. The first argument runs from 01 to 05.
        wList.add(
            WzcgBean(
                "01",
                "What is a VPN and why would I need one?",
                "VPN is a technology that creates secure encrypted sixConnections over a low-security network to allow remote users and branch offices to securely access applications and resources."
            )
        )
        wList.add(
            WzcgBean(
                "02",
                "How does VPN work?",
                "VPNs enable hosts to send and receive data over a shared or public network, with all the features, security, and management policies provided by private networks."
            )
        )
        wList.add(
            WzcgBean(
                "03",
                "WIll VPN slow down my system or Intemet sixConnection?",
                "We do NOT decrease the sixConnection speed for any of our users. No matter you are a free user or have purchased a subscription.we will provide you the maximum possible sixConnection speed for the current conditions. However, the conditions for your sixConnection may vary because of the current workload on the selected VPN server and the distance from you to the selected VPN"
            )
        )
        wList.add(
            WzcgBean(
                "04",
                "Why is my virtual IP detected to be from a different country than the one I choose?",
                "Most of the geo-location services, like WhatlsMylP and SpeedTest, update their IP databases rarely. That is why your virtual IP address can be detected as if it is located in a different country than the one you choose."
            )
        )
        wList.add(
            WzcgBean(
                "05",
                "What is a VPN and why would I need one?",
                "VPN is a technology that creates secure encrypted sixConnections over a low-security network to allow remote users and branch offices to securely access applications and resources."
            )
        )
        // Tapping the title bar icon ends this activity and returns to the previous screen.
        binding.titleBar.icon.setOnClickListener {
            finish()
        }
        binding.titleBar.title.text =
            "FAQ"
        // LinearLayoutManager defaults to a vertical list, so the entries stack top to bottom.
        binding.faqList.layoutManager = LinearLayoutManager(this)
        // Each row inflates layout_wzcg, which must contain the three view IDs the adapter writes
        // to.
        binding.faqList.adapter = WzcgAdapter(R.layout.layout_wzcg, wList)
    }

    /**
     * Left empty, so no state from the view model reaches this screen.
     */
    override fun observeViewModel() {

    }
}
