// Stand-in for the VPN engine's profile class (the OpenVPN-style engine library is not served here).
package com.galtedex.prnsa.mtgh;

import java.io.Serializable;

/**
 * The settings one connection needs, as ConfigParser reads them from the config text.
 */
public class VpnProfile implements Serializable {
    /** Shown as the notification title; the app sets it to the selected node's country. */
    public String mName = "converted Profile";
    public String mServerName = "";
    /** Kept as written in the config; the service parses it when it connects. */
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
}
