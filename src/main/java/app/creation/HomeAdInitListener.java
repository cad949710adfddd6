package app.creation;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.HomeActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class HomeAdInitListener implements OnInitializationCompleteListener {

    public final HomeActivity activity;

    public HomeAdInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        // If we have adsStarted flag set to true, it means the layout is ready for ads
        if (activity.adsStarted.get()) {
            activity.loadBannerAd();
        }
    }
}
