// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.l.p_2, the listener
// set of its shaded ExoPlayer, with its event a_2): invoke.
package com.applovin.exoplayer2.l;

/**
 * A set of listeners.
 */
public final class p_2 {

    /**
     * An event told to one listener.
     */
    public interface a_2 {
        void invoke(Object listener);
    }
}
