// Stand-in for the Google Mobile Ads SDK (not served): an ad request; it carries no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Code of the no-fill answer every load of this stand-in gets. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
