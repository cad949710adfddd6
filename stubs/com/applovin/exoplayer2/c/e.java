// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.c.e, the decoder
// counters of its shaded ExoPlayer): type only.
package com.applovin.exoplayer2.c;

/**
 * Decoder counters; nothing of them is read.
 */
public final class e {
}
