/*
 * Runs when the ads SDK reports that initialization is complete and loads the activity's banner
 * only if its adRequested flag is already set. With the flag clear it does nothing, and the status
 * argument is never examined.
 */
package app.creation;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class VideoEnhanceInitListener implements OnInitializationCompleteListener {
    public final VideoEnhanceActivity activity;
    public VideoEnhanceInitListener(VideoEnhanceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus status) {
        if (activity.adRequested.get()) activity.loadBannerAd();
    }
}
