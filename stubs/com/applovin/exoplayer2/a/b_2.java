// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.a.b_2, the analytics
// listener of its shaded ExoPlayer, with its event time a_2): types only.
package com.applovin.exoplayer2.a;

/**
 * An analytics listener; none of its calls is made here.
 */
public interface b_2 {

    /**
     * When an event happened; nothing of it is read.
     */
    final class a_2 {
    }
}
