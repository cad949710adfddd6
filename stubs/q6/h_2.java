// Stand-in for ExoPlayer's VideoFrameReleaseHelper (obfuscated q6.h_2), with its DisplayHelper
// (h_2.a_2) and DisplayHelper.Listener (h_2.a_2.a_3): the vsync period j and vsync offset k in
// nanoseconds, and onDefaultDisplayChanged.
package q6;

import android.view.Display;

/**
 * Holds the display's vsync period j and the offset k that frames are released at.
 */
public class h_2 {
    public long j, k;

    /**
     * Watches the default display.
     */
    public interface a_2 {

        /**
         * Hears that the default display changed.
         */
        interface a_3 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
