// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.utils.m_2, which tells
// ad listeners of events): statics q, j, B and Q. Plain no-ops.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * This build holds no ad SDK, so no listener is told.
 */
public final class m_2 {
    public static void q(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void j(AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    public static void B(AppLovinAdDisplayListener listener, String value) {
    }

    public static void Q(AppLovinNativeAdLoadListener listener, AppLovinError error) {
    }
}
