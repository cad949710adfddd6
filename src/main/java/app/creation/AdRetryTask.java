/*
 * A Runnable that sends new AdRequests to the activity's adView and reschedules itself on the
 * given handler. Its only state is the per-instance retryCount.
 */
package app.creation;

import android.os.Handler;

import app.zenberen.dstudio.Activity.CreationActivity;

import com.google.android.gms.ads.AdRequest;

public final class AdRetryTask implements Runnable {
    public final CreationActivity activity;
    public final Handler handler;
    public int retryCount;

    public AdRetryTask(CreationActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.retryCount = 0;
    }

    @Override
    public void run() {
        final int MAX_RETRIES = 3;
        // Loads the ad up to three times, five seconds apart.
        if (retryCount < MAX_RETRIES) {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.adView.loadAd(adRequest);
            handler.postDelayed(this, 5000); // Retry every 5 seconds.
            // The count rises after each post. The runs at 0, 1 and 2 each load and post, and the
            // run at 3 does neither, so the chain ends.
            retryCount++;
        }
    }
}
