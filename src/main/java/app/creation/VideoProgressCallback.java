package app.creation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

    /**
     * Shows the fraction exported on the bar, on the main thread.
     */
    @Override
    public final void onProgress(double fraction) {
        new Handler(Looper.getMainLooper()).post(new ProgressUpdateRunnable(bar, fraction));
    }

    /**
     * Fills the bar and plays the generated file, on the main thread.
     */
    @Override
    public final void onCompleted() {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(0, this, bar));
    }

    @Override
    public final void onFailed(Exception e) {
        Log.e("VideoProgressCallback", "Video export failed", e);
    }
}
