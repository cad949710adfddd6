// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.privacy.a.c_2, its consent
// flow, with its listener c_2.a_2): static d, which takes the flow's result. Plain no-op.
package com.applovin.impl.privacy.a;

/**
 * This build holds no ad SDK, so d does nothing.
 */
public final class c_2 {
    public static void d(c_2 flow, com.applovin.impl.privacy.a.a_2 result) {
    }

    /**
     * Hears that the consent flow ended.
     */
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }
}
