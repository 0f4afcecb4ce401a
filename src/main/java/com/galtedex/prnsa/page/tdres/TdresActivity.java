/*
 * A settings screen with one switch that turns the running VPN service's notification on or off.
 * Tapping the row passes the inverse of switchOn through toggleSwitch to setNotificationEnabled,
 * which updates the service, the switch image and switchOn together. The title bar icon closes the
 * screen.
 */
package com.galtedex.prnsa.page.tdres;

import android.view.View;

import com.galtedex.prnsa.R;
import com.galtedex.prnsa.base.BaseActivity;
import com.galtedex.prnsa.databinding.ActivityTdresBinding;
import com.galtedex.prnsa.mtgh.OpenVPNService;
import com.galtedex.prnsa.page.wzcg.vm.WzcgViewModel;

public class TdresActivity extends BaseActivity<WzcgViewModel, ActivityTdresBinding> {
    /**
     * Starts false whatever the service's real notification state is, and changes only after
     * setNotificationEnabled reaches a live service.
     */
    public boolean switchOn = false;

    public static void toggleSwitch(TdresActivity activity, boolean enabled) {
        activity.setNotificationEnabled(enabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tdres;
    }

    @Override
    public void initView() {
        binding.titlebar.title.setText("SETTING");

        binding.swipeRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the last applied state, so true leads to a call with false and false to
                // a call with true.
                if (switchOn) {
                    toggleSwitch(TdresActivity.this, false);
                } else {
                    toggleSwitch(TdresActivity.this, true);
                }
            }
        });
        binding.titlebar.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void observeViewModel() {

    }
    // Applies the notification setting to the running VPN service and updates the switch image
    public final void setNotificationEnabled(boolean enabled) {
        try{
            OpenVPNService openVpnService = OpenVPNService.openVpnService;
            // With no running service instance, nothing changes: neither the image nor switchOn,
            // so repeated taps keep requesting the same state.
            if(openVpnService!=null){
                if (enabled) {
                    openVpnService.setIsmNotification(true);
                    binding.image.setImageDrawable(getResources().getDrawable(R.drawable.switch_k));
                    switchOn = true;
                } else {
                    openVpnService.setIsmNotification(false);
                    binding.image.setImageDrawable(getResources().getDrawable(R.drawable.switch_g));
                    switchOn = false;
                }
            }
        }catch (Exception e){e.getMessage();}
    }
}
