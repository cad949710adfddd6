// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.a.b_2): statics b and f,
// which take a web view or a string. Plain no-ops.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

/**
 * This build holds no ad SDK, so b and f do nothing.
 */
public final class b_2 {
    public static void b(b_2 owner, WebView webView) {
    }

    public static void f(b_2 owner, String value) {
    }
}
