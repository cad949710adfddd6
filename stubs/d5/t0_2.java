// Stand-in for an ExoPlayer internal (obfuscated d5.t0_2, likely the player that renders video to a
// surface): t, r (set the surface) and m (take the surface size).
package d5;

import android.view.Surface;

/**
 * Renders video to a surface of a known size.
 */
public class t0_2 {
    /**
     * Called before a new surface is set; this stand-in has nothing to undo.
     */
    public void t() {
    }

    /**
     * Sets the surface video is rendered to; null clears it. The stand-in renders nothing.
     */
    public void r(Surface surface) {
    }

    /**
     * Takes the surface size; -1 means unknown. The stand-in renders nothing.
     */
    public void m(int width, int height) {
    }
}
