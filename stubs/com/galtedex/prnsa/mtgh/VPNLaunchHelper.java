// Stand-in for the VPN engine's launch helper (the OpenVPN-style engine library is not served here).
package com.galtedex.prnsa.mtgh;

import android.content.Context;
import android.content.Intent;

public class VPNLaunchHelper {

    /** Starts OpenVPNService for the profile, which travels in the intent. */
    public static void startOpenVpn(VpnProfile startprofile, Context context) {
        Intent startVPN = new Intent(context, OpenVPNService.class);
        startVPN.putExtra(OpenVPNService.EXTRA_PROFILE, startprofile);
        context.startService(startVPN);
    }
}
