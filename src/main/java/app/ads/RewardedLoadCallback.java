/*
 * Handles a rewarded ad load for the video enhance screen: on success the ad is stored on
 * AdManager, shown at once with UserRewardListener and given a RewardedAdCallback; on failure the
 * error is logged and the stored ad cleared. Both paths dismiss the manager's progressDialog,
 * which therefore must be set before the load.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import app.zenberen.dstudio.Activity.VideoEnhanceActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;

    /**
     * Takes a VideoEnhanceActivity but stores it as a plain Activity, which is all show and
     * RewardedAdCallback need.
     */
    public RewardedLoadCallback(AdManager adManager, VideoEnhanceActivity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("ContentValues", loadAdError.toString());
        this.adManager.rewardedAd = null;
        this.adManager.progressDialog.dismiss();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.adManager.rewardedAd = rewardedAd;
        Log.d("ContentValues", "Ad was loaded.");
        if (this.adManager.rewardedAd != null) {
            this.adManager.progressDialog.dismiss();
            this.adManager.rewardedAd.show(this.activity, new UserRewardListener());
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
            this.adManager.progressDialog.dismiss();
        }
        this.adManager.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this.adManager, this.activity));
    }
}
