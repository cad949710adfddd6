package app.creation;

import android.widget.ProgressBar;

import app.zenberen.dstudio.Activity.VideoPlayerActivity;

/**
 * Holds the activity and bar that DispatchRunnable case 0 updates when generation finishes.
 */
public final class VideoProgressCallback implements u3.f_2.a_2 {
    public final VideoPlayerActivity activity;
    public final ProgressBar bar;
    public VideoProgressCallback(VideoPlayerActivity activity, ProgressBar bar) {
        this.activity = activity;
        this.bar = bar;
    }
}
