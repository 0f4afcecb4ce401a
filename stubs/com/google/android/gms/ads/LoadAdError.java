// Stand-in for the Google Mobile Ads SDK (not served): the error every load of this stand-in answers with (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
