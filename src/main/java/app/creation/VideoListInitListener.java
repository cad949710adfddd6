/*
 * Runs when the ads SDK reports that initialization is complete and loads the list screen's banner
 * only if the activity's adsInitialized flag is set. With the flag clear it does nothing, and the
 * status is never examined.
 */
package app.creation;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.VideoListActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class VideoListInitListener implements OnInitializationCompleteListener {
    public final VideoListActivity activity;
    public VideoListInitListener(VideoListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus status) {
        if (activity.adsInitialized.get()) activity.loadBannerAd();
    }
}
