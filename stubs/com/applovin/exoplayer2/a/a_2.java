// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.a.a_2, the analytics
// collector of its shaded ExoPlayer): v, S and w, which tell a listener of an event. Plain no-ops.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.m.o_2;

/**
 * Tells analytics listeners of events; this build holds no ad SDK, so nothing is told.
 */
public final class a_2 {
    public static void v(b_2.a_2 eventTime, an.a_2 info, b_2 listener) {
    }

    public static void S(b_2.a_2 eventTime, e counters, b_2 listener) {
    }

    public static void w(b_2.a_2 eventTime, o_2 info, b_2 listener) {
    }
}
