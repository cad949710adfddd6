// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.n_2, its SDK core):
// statics a and c, which start it for a listener or take a string. Plain no-ops.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

/**
 * This build holds no ad SDK, so a and c do nothing.
 */
public final class n_2 {
    public static void a(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void c(n_2 sdk, String value) {
    }
}
