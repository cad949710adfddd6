// Stand-in for the Google Mobile Ads SDK's MobileAds: there is no ad network here, so initializing
// only reports completion, and every ad load answers no fill unless a test turns fill on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean fill;

    private MobileAds() {
    }

    /**
     * Reports completion on the main looper, as the SDK does once it is ready.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /**
     * Returns a fixed string, while the SDK's getVersion gives a VersionInfo.
     */
    public static String getVersion() {
        return "stand-in";
    }

    /**
     * Only tests call this: true makes every later banner, interstitial and rewarded load succeed.
     */
    public static void setFillForTesting(boolean fillLoads) {
        fill = fillLoads;
    }

    /**
     * Whether loads succeed; false (no fill) unless a test set it.
     */
    public static boolean isFillForTesting() {
        return fill;
    }
}
