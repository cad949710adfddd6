// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.adview.b_2, of its ad view):
// statics o and u, which take an ad or a web view. Plain no-ops.
package com.applovin.impl.adview;

import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

/**
 * This build holds no ad SDK, so o and u do nothing.
 */
public final class b_2 {
    public static void o(b_2 owner, AppLovinAd ad) {
    }

    public static void u(b_2 owner, WebView webView) {
    }
}
