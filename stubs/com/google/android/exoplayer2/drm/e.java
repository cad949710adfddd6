// Stand-in for ExoPlayer's DrmSessionEventListener (obfuscated com.google.android.exoplayer2.drm.e):
// P, a DRM event for a window and media period.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Hears DRM events of a window and media period.
 */
public interface e {
    void P(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);
}
