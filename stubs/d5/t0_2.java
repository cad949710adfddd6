// Stand-in for an ExoPlayer internal (obfuscated d5.t0_2, likely the player that renders video to a
// surface): t, r (set the surface) and m (take the surface size).
package d5;

import android.view.Surface;

/**
 * Renders video to a surface of a known size.
 */
public class t0_2 {
    private Surface surface;
    private int surfaceWidth, surfaceHeight;

    /**
     * Called before a new surface is set; this stand-in has nothing to undo.
     */
    public void t() {
    }

    /**
     * Sets the surface video is rendered to; null clears it.
     */
    public void r(Surface surface) {
        this.surface = surface;
    }

    /**
     * Takes the surface size; -1 means unknown.
     */
    public void m(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
