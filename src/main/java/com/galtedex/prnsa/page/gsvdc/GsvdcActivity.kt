/*
 * Shows a feedback form with an email field and a content field. The button checks that both are
 * filled, then opens a loading popup that the user cannot close, schedules it to close after 3000
 * ms, shows a success toast and clears both fields. Tapping either field's row layout opens the
 * soft keyboard for that field.
 */
package com.galtedex.prnsa.page.gsvdc

import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.databinding.ActivityGsvdcBinding
import com.galtedex.prnsa.page.gsvdc.vm.GsvdcViewModel

class GsvdcActivity: BaseActivity<GsvdcViewModel, ActivityGsvdcBinding>() {

    /**
     * Holds the latest loading popup so the click handler can schedule its dismissal. It stays
     * null until the first accepted submit.
     */
    var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gsvdc
    }

    override fun initView() {
        binding.gsvdcTitlebar.title.text = "SUGGEST"

        binding.gsvdcTitlebar.icon.setOnClickListener {
            finish()
        }

        binding.gsvdcContentRl.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.gsvdcContent)
        }

        binding.gsvdcIphoneRl.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.gsvdcIphone)
        }

        binding.gsvdcBtn.setOnClickListener {
            val emailAddress = binding.gsvdcIphone.text.toString()
            val content = binding.gsvdcContent.text.toString()

            // Only an exactly empty field is refused, so a field that contains only spaces counts
            // as filled.
            if ("" != emailAddress && "" != content) {
                startSendMailPopup()
                // The popup ignores outside touches and the back key, so this timed dismiss is
                // what closes it.
                popupView?.delayDismiss(3000)
                Toast.makeText(this, "Success!", Toast.LENGTH_SHORT).show()

                // The fields are cleared after the toast so the form is ready for another entry.
                binding.gsvdcIphone.setText("")
                binding.gsvdcContent.setText("")
            } else {
                Toast.makeText(this, "Email address or content cannot be empty!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun observeViewModel() {
    }

    private fun startSendMailPopup() {
        // The popup is dark-themed and modal, and it shows a loading spinner with a message.
        popupView = XPopup.Builder(this)
            .isDarkTheme(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("Sending e-mail!")
            .show()
    }
}
