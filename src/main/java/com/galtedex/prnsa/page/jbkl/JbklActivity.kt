/*
 * Shows a fixed privacy-agreement text on a screen with a title bar, and closes the screen when
 * the title bar icon is tapped or back is pressed. BaseActivity is parameterised with
 * WzcgViewModel and ActivityJbklBinding; this class supplies the layout id and the initView and
 * observeViewModel hooks, and uses the inherited binding. The text is set once in initView, and no
 * view-model state is read, so nothing else updates the screen while it is open.
 */
package com.galtedex.prnsa.page.jbkl

import android.view.View
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.databinding.ActivityJbklBinding
import com.galtedex.prnsa.page.wzcg.vm.WzcgViewModel

class JbklActivity : BaseActivity<WzcgViewModel, ActivityJbklBinding>(), View.OnClickListener {
    /**
     * The text is assigned unchanged to jbklText in initView, so its "\n" breaks and two-space
     * paragraph indents appear exactly as written.
     */
    private val data: String = "Privacy agreement\n" +
            "\n" +
            "  You are very welcome to visit \"starlight VPN\" (hereinafter referred to as this application). In order to allow you to use the services and information of this application with peace of mind, we hereby explain to you the privacy protection policy of this application to protect your rights, please You read the following carefully:\n" +
            "\n" +
            "\n" +
            "1. The scope of application of the privacy protection policy\n" +
            "\n" +
            "  The content of the privacy protection policy, including how this application handles the personal identification data collected when you use the application service. The privacy protection policy does not apply to related connected applications other than this application, nor does it apply to personnel who are not entrusted or participated in the management of this application.\n" +
            "\n" +
            "2. Methods of collecting, processing and using personal data\n" +
            "\n" +
            "  Our company is committed to protecting and respecting your privacy. Our primary policy is to collect as little user information as possible to ensure a private and anonymous user experience when using the service. What information do we collect:\n" +
            "\n" +
            "1. Personal information:\n" +
            "\n" +
            "  We will not collect any personal information about you. \"Personal information\" refers to personally identifiable information, such as your name, email address, physical address, calendar entries, contact entries, files, photos, etc.\n" +
            "\n" +
            "2. Non-personal information:\n" +
            "\n" +
            "  We collect non-personal information about your use of our apps and aggregated information about app usage. \"Non-personal information\" refers to information of an anonymous nature, such as the type of mobile device you use, the unique device ID of your mobile device, the IP address of your mobile device, your mobile operating system, the list of system applications, and the currently installed The application, and information about how you use the application.\n" +
            "3. Location service:\n" +
            "\n" +
            "  We will not request, collect or access your location information.\n" +
            "\n" +
            "4. Security:\n" +
            "\n" +
            "  We are very concerned about protecting the confidentiality of your information. We do not collect personal information. We adopt administrative, physical and electronic measures designed to protect your non-personal information from unauthorized access and use.\n" +
            "\n" +
            "5. Notice:\n" +
            "\n" +
            "  We will not store or retain any personal information that can be used to identify you (the end user) unless specifically stated in the application (for example, the email address used for account registration). No end-user-specific data will be shared or sold to third parties. We are not interested in accommodating and storing users' personal information or data. We will not track your browsing history.\n" +
            "\n"

    /**
     * Supplies the layout resource to BaseActivity; it has to match ActivityJbklBinding, since
     * view binding generates that class from activity_jbkl.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_jbkl
    }

    /**
     * Sets the title and the agreement text, then registers this activity as the click listener
     * for the title bar icon, which is what lets the icon close the screen.
     */
    override fun initView() {
        binding.titlebarBinding.title.text = "PRIVACY"
        binding.jbklText.text = data
        binding.titlebarBinding.icon.setOnClickListener(this)

    }

    /**
     * Empty, as this screen observes no view-model state.
     */
    override fun observeViewModel() {
    }


    /**
     * Calls finish() before the default back handling, so the activity is closed whichever way
     * that handling goes.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * The title bar icon is the only view given this listener, so any click closes the screen
     * without checking v.
     */
    override fun onClick(v: View?) {
        finish()
    }

}
