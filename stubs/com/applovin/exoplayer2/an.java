// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.an, a type of its
// shaded ExoPlayer): only the nested type a_2 is named, as an event argument.
package com.applovin.exoplayer2;

/**
 * Plain holder of the nested type a_2.
 */
public final class an {

    /**
     * An event argument; nothing of it is read.
     */
    public static final class a_2 {
    }
}
