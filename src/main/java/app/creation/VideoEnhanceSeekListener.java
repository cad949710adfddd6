/*
 * Seeks the activity's player to the position the user drags the bar to, treating the bar's
 * progress as whole seconds.
 */
package app.creation;

import android.widget.SeekBar;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

public final class VideoEnhanceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoEnhanceActivity activity;
    public VideoEnhanceSeekListener(VideoEnhanceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code arrive with fromUser false and are ignored, so only user drags
        // cause a seek.
        if (activity.player == null || !fromUser) return;

        // seekTo takes milliseconds, so progress 42 seeks to 42000 within the current window. The
        // cast to long comes before the multiply, so the product cannot overflow int.
        activity.player.seekTo(activity.player.getCurrentWindowIndex(), (long) progress * 1000);
    }
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
