/*
 * Toggles the activity's player between playing and paused on each click, swapping the button
 * image to the pause icon while playing and the play icon while paused. A click while the player
 * is still null is ignored.
 */
package app.creation;

import android.view.View;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.olustur.stickermaker.R;

public final class VideoEnhancePlayPauseListener implements View.OnClickListener {
    public final VideoEnhanceActivity activity;
    public VideoEnhancePlayPauseListener(VideoEnhanceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        if (activity.player == null) return;

        // Each branch pairs a setPlayWhenReady call with its icon, so keep them together.
        if (activity.player.isPlaying()) {
            activity.player.setPlayWhenReady(false);
            activity.play.setImageResource(R.drawable.ic_outline_play_arrow_24);
        } else {
            activity.player.setPlayWhenReady(true);
            activity.play.setImageResource(R.drawable.ic_baseline_pause_presentation_24);
        }
    }
}
