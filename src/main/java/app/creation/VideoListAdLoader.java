/*
 * Requests a banner ad for the video list up to three times, five seconds apart, by reposting
 * itself on the given handler after each request.
 */
package app.creation;

import android.os.Handler;

import app.zenberen.dstudio.Activity.VideoListActivity;

import com.google.android.gms.ads.AdRequest;

public final class VideoListAdLoader implements Runnable {
    public final VideoListActivity activity;
    public final Handler handler;
    public int attempts;
    public VideoListAdLoader(VideoListActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        attempts = 0;
    }
    @Override
    public final void run() {
        // attempts counts the runs that sent a request. The third request schedules a fourth run
        // that posts nothing, which ends the chain whether or not an ad loaded.
        if (attempts < 3) {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.adView.loadAd(adRequest);
            handler.postDelayed(this, 5000);
            attempts++;
        }
    }
}
