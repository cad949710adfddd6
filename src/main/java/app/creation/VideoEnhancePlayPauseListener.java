package app.creation;

import android.view.View;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.olustur.stickermaker.R;

/**
 * Toggles playback and swaps the button icon to match the state it just set.
 */
public final class VideoEnhancePlayPauseListener implements View.OnClickListener {
    public final VideoEnhanceActivity activity;
    public VideoEnhancePlayPauseListener(VideoEnhanceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // Taps before the player exists do nothing.
        if (activity.player == null) return;

        // Each branch pairs a q call with its icon, so keep them together.
        if (activity.player.h()) {
            activity.player.q(false);
            activity.playPauseButton.setImageResource(R.drawable.ic_outline_play_arrow_24);
        } else {
            activity.player.q(true);
            activity.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_presentation_24);
        }
    }
}
