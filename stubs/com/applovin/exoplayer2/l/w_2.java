// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.l.w_2 and its nested
// b_2, of its shaded ExoPlayer): static a. Plain no-op.
package com.applovin.exoplayer2.l;

/**
 * This build holds no ad SDK, so a does nothing.
 */
public final class w_2 {
    public static void a(w_2 owner, b_2 item) {
    }

    /**
     * An item handed to a; nothing of it is read.
     */
    public static final class b_2 {
    }
}
