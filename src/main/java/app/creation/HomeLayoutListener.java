/*
 * Starts the home banner after the first global layout, provided consent allows ad requests.
 */
package app.creation;

import android.view.ViewTreeObserver;

import app.zenberen.dstudio.Activity.HomeActivity;

public final class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public HomeLayoutListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Load the banner only once, after the first layout pass
        if (!activity.adsStarted.getAndSet(true)) {
            // adsStarted stays true even when consent blocks the load here; HomeAdInitListener
            // then loads the banner once MobileAds finishes initializing.
            if (activity.consentManager.canRequestAds()) {
                activity.loadBannerAd();
            }
        }
    }
}
