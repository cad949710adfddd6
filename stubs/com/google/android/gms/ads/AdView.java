// Stand-in for the Google Mobile Ads SDK's AdView: a plain view group that holds its listener
// and answers each load on the main looper: no fill, or loaded when a test set fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while the SDK keeps the id and lets it be set only once.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Skips the SDK's check that size and id were set first.
     */
    public void loadAd(AdRequest adRequest) {
        final boolean fill = MobileAds.isFillForTesting();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A destroyed view has no listener left to answer.
                AdListener listener = adListener;
                if (listener == null) return;
                if (fill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    /** Nothing runs in the background here, so there is nothing to pause. */
    public void pause() {
    }

    /** Nothing was paused, so there is nothing to resume. */
    public void resume() {
    }

    /** Drops the listener, so a load still pending answers no one. */
    public void destroy() {
        adListener = null;
    }
}
