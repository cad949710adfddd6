/*
 * Sets the keep-screen-on flag on a window so the display does not sleep while it shows.
 */
package setup;

import android.view.WindowManager;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

/**
 * Window setup for the enhance screen: the screen stays on while the preview plays.
 */
public final class ActivitySetup {
    public final VideoEnhanceActivity activity;

    public ActivitySetup(VideoEnhanceActivity activity) {
        this.activity = activity;
    }

    public final void apply(VideoEnhanceActivity activity) {
        // The flag applies only while this window is visible and stops when the window goes away.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
