/*
 * Loads the banner of a CreationActivity when the ads SDK reports initialization complete, but
 * only if the activity's adsStarted flag is set. CreationLayoutListener sets that flag on the
 * first layout pass, so a banner load can follow from either event.
 */
package app.creation;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.CreationActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitCompleteListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final CreationActivity activity;

    public AdInitCompleteListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        // Load the banner only if the layout pass has already started ads.
        if (activity.adsStarted.get()) {
            activity.loadBannerAd();
        }
    }
}
