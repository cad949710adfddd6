// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.m.o_2, a video event
// argument of its shaded ExoPlayer): type only.
package com.applovin.exoplayer2.m;

/**
 * An event argument; nothing of it is read.
 */
public final class o_2 {
}
