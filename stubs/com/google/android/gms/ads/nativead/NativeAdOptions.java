// Stand-in for the Google Mobile Ads SDK (not served): options of a native ad request (no native ad is ever served).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * These setters ignore their arguments here; the SDK's builder keeps them.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
