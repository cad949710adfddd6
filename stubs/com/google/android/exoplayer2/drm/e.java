// Stand-in for ExoPlayer's DrmSessionEventListener (obfuscated com.google.android.exoplayer2.drm.e)
// and its EventDispatcher (e.a_2): P, a DRM event for a window and media period, and the
// dispatcher's window index a, media period b and e, which reports a DRM session manager error.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Hears DRM events of a window and media period.
 */
public interface e {
    void P(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /**
     * Holds the window index and media period of its events.
     */
    class a_2 {
        public int a;
        public MediaSource.MediaPeriodId b;

        /**
         * Reports a DRM session manager error; this stand-in holds no listeners, so none is told.
         */
        public void e(Exception error) {
        }
    }
}
