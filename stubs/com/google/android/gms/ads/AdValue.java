// Stand-in for the Google Mobile Ads SDK (not served): the paid value of an ad event.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
