// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.m.m_2, the video frame
// release helper of its shaded ExoPlayer, with its display helper b_2 and listener b_2.a_2):
// static a, which takes a new default display. Plain no-op.
package com.applovin.exoplayer2.m;

import android.view.Display;

/**
 * This build holds no ad SDK, so a new display is not used.
 */
public final class m_2 {
    public static void a(m_2 helper, Display display) {
    }

    /**
     * Watches the default display.
     */
    public interface b_2 {

        /**
         * Hears that the default display changed.
         */
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
