package com.galtedex.prnsa.page.gsvdc

import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galtedex.prnsa.R
import com.galtedex.prnsa.base.BaseActivity
import com.galtedex.prnsa.databinding.ActivityGsvdcBinding
import com.galtedex.prnsa.page.gsvdc.vm.GsvdcViewModel

/**
 * popupView stays null until the first send tap and is replaced by a new popup on each later tap.
 */
class GsvdcActivity: BaseActivity<GsvdcViewModel, ActivityGsvdcBinding>() {

    var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gsvdc
    }

    override fun initView() {
        binding.s7j60bbroxn11v7z1sogglv3z4p9bx8a.o3l8rt1nbd1my5s3o6bnbybfa18104nu.text = "SUGGEST"

        binding.s7j60bbroxn11v7z1sogglv3z4p9bx8a.y22k96a8lle2bbzomh6zpprfvbpt20a9.setOnClickListener {
            finish()
        }

        binding.o3l8rt1nbd1my5s3o6bnbybfa18104nu.setOnClickListener {
            KeyboardUtils.o3l8rt1nbd1my5s3o6bnbybfa18104nu(binding.m5s4zr0f4plkh6vyvqlfrjmwqn4f8xpj)
        }

        binding.m949qxq5nhh4a3r3tpigralh1el1wrtn.setOnClickListener {
            KeyboardUtils.o3l8rt1nbd1my5s3o6bnbybfa18104nu(binding.mhowytbqidtp57jw0ih3lb91t6qmm0gl)
        }

        binding.y22k96a8lle2bbzomh6zpprfvbpt20a9.setOnClickListener {
            val emailAddress = binding.mhowytbqidtp57jw0ih3lb91t6qmm0gl.text.toString()
            val content = binding.m5s4zr0f4plkh6vyvqlfrjmwqn4f8xpj.text.toString()

            // Only a literally empty field is rejected; whitespace-only text passes.
            if ("" != emailAddress && "" != content) {
                startSendMailPopup()
                // The popup ignores outside taps and Back, so this 3000 ms timer is what closes
                // it.
                popupView?.delayDismiss(3000)
                Toast.makeText(this, "Success!", Toast.LENGTH_SHORT).show()

                // Fields are cleared at once, so the values read above are the only copy of the
                // input.
                binding.mhowytbqidtp57jw0ih3lb91t6qmm0gl.setText("")
                binding.m5s4zr0f4plkh6vyvqlfrjmwqn4f8xpj.setText("")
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

    /**
     * Dark loading popup that outside taps and Back cannot close.
     */
    private fun startSendMailPopup() {
        popupView = XPopup.Builder(this)
            .isDarkTheme(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("Sending e-mail!")
            .show()
    }
}
