// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.b.g_2, the audio
// renderer event listener of its shaded ExoPlayer, with its event dispatcher a_2): statics d and
// f, which tell the listener of an error or of decoder counters. Plain no-ops.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e;

/**
 * An audio renderer event listener; none of its calls is made here.
 */
public interface g_2 {

    /**
     * Dispatches audio renderer events; this build holds no ad SDK, so nothing is told.
     */
    final class a_2 {
        public static void d(a_2 dispatcher, Exception error) {
        }

        public static void f(a_2 dispatcher, e counters) {
        }
    }
}
