// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.m.n_2, the video
// renderer event listener of its shaded ExoPlayer, with its event dispatcher a_2): statics g and
// b, which tell the listener of decoder counters or a released decoder. Plain no-ops.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e;

/**
 * A video renderer event listener; none of its calls is made here.
 */
public interface n_2 {

    /**
     * Dispatches video renderer events; this build holds no ad SDK, so nothing is told.
     */
    final class a_2 {
        public static void g(a_2 dispatcher, e counters) {
        }

        public static void b(a_2 dispatcher, String decoderName) {
        }
    }
}
