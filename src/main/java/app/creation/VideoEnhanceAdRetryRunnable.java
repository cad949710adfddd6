/*
 * Retries the banner load on the video enhance screen, posting itself to the given Handler every
 * five seconds until three requests have been made.
 */
package app.creation;

import android.os.Handler;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.AdRequest;

public final class VideoEnhanceAdRetryRunnable implements Runnable {

    public final VideoEnhanceActivity activity;
    public final Handler handler;
    public int attempts;

    public VideoEnhanceAdRetryRunnable(VideoEnhanceActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.attempts = 0;
    }

    @Override
    public void run() {
        // attempts rises after each repost, so the run that sees 3 is the one that stops the
        // chain.
        if (attempts < 3) {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.bannerAd.loadAd(adRequest);
            handler.postDelayed(this, 5000); // Retry every 5 seconds
            attempts++;
        }
    }
}
