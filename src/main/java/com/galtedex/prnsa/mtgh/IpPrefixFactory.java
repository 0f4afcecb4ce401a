package com.galtedex.prnsa.mtgh;

import android.net.IpPrefix;

import java.net.InetAddress;

/**
 * Holds only a static factory, so it needs no instance.
 */
public abstract class IpPrefixFactory {

    /**
     * Creates an IpPrefix from an address and a prefix length.
     */
    public static IpPrefix createIpPrefix(InetAddress address, int prefixLength) {
        // Any checking of address and prefix length is left to IpPrefix.
        return new IpPrefix(address, prefixLength);
    }
}
