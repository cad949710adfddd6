// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.i.c_2, a subtitle
// decoder of its shaded ExoPlayer): static a, which takes back an output buffer. Plain no-op.
package com.applovin.exoplayer2.i;

/**
 * A subtitle decoder; this build holds no ad SDK, so no buffer is kept.
 */
public final class c_2 {
    public static void a(c_2 decoder, k_2 outputBuffer) {
    }
}
