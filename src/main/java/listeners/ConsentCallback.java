/*
 * Dispatch goes by method, not by kind: the failure callback and run each assume their own target
 * type, and kind is stored but never read here. The failure callback passes the error straight on,
 * and run copies player duration and position into the seek bar.
 */
package listeners;

import app.zenberen.dstudio.Activity.ConsentManager;
import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * One class serves two callbacks, and kind tells which one it was made for. Kind 2 is the
 * consent update failure listener, with a ConsentManager.ConsentCallback target; kind 3 is the
 * enhance screen's playback tick, with a VideoEnhanceActivity target. Each method casts target to
 * its own type, so a kind paired with the wrong target fails with ClassCastException.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, Runnable {
    public final int kind;
    public final Object target;

    public ConsentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // A failed update ends consent gathering with its error, as a finished one ends with none.
        ((ConsentManager.ConsentCallback) this.target).onConsentGatheringComplete(formError);
    }

    @Override
    public final void run() {
        // The cast comes before the null check, so a wrong target fails even while there is no
        // player.
        VideoEnhanceActivity activity = (VideoEnhanceActivity) this.target;
        // The seek bar follows playback in whole seconds. Between onPause and onResume there is
        // no player, and the bar is left as it was.
        if (activity.player != null) {
            // Max is set on every tick rather than once, so it follows the duration the player
            // reports; 95,400 ms gives max 95 and a position of 12,900 ms gives progress 12.
            activity.videoTime.setMax((int) (activity.player.getDuration() / 1000));
            activity.videoTime.setProgress((int) (activity.player.getCurrentPosition() / 1000));
        }
    }
}
