// Stand-in for the Google Mobile Ads SDK (not served): listener for an ad's paid value.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
