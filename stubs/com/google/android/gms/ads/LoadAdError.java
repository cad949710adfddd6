// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The answer to every load while nothing fills: code 3, no fill.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
