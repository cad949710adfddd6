/*
 * Reloads the home screen's banner ad on a timer, reposting itself through the given Handler every
 * five seconds.
 */
package app.creation;

import android.os.Handler;

import app.zenberen.dstudio.Activity.HomeActivity;

import com.google.android.gms.ads.AdRequest;

public final class HomeAdRetryRunnable implements Runnable {

    public final HomeActivity activity;
    public final Handler handler;
    public int attempts;

    public HomeAdRetryRunnable(HomeActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.attempts = 0;
    }

    @Override
    public void run() {
        // Loads run at counts 0, 1 and 2; the fourth run finds attempts at 3 and stops reposting.
        if (attempts < 3) {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.adView.loadAd(adRequest);
            handler.postDelayed(this, 5000); // Retry every 5 seconds
            attempts++;
        }
    }
}
