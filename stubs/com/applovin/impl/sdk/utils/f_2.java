// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.utils.f_2): static a,
// which takes a runnable. Plain no-op.
package com.applovin.impl.sdk.utils;

/**
 * This build holds no ad SDK, so a does nothing.
 */
public final class f_2 {
    public static void a(f_2 owner, Runnable runnable) {
    }
}
