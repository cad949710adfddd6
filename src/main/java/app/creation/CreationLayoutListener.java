package app.creation;

import android.view.ViewTreeObserver;

import app.zenberen.dstudio.Activity.CreationActivity;

public final class CreationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CreationActivity activity;

    public CreationLayoutListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Starts ads once, on the first layout pass, if ads may be requested.
        if (!activity.adsStarted.getAndSet(true)) {
            // The flag stays set even when ads cannot be requested, so later layout passes never
            // try again. AdInitCompleteListener reads the same flag.
            if (activity.consentManager.canRequestAds()) {
                activity.loadBannerAd();
            }
        }
    }
}
