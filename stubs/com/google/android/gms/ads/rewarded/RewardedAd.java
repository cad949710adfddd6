// Stand-in for the Google Mobile Ads SDK's RewardedAd: a load answers no fill on the main looper,
// or, when a test set fill, hands over an ad whose show() grants one reward, then reports the ad
// shown and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final RewardedAdLoadCallback callback) {
        final boolean fill = MobileAds.isFillForTesting();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onAdLoaded(new RewardedAd());
                } else {
                    callback.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The user watches to the end and closes the ad later; the callback set by then hears it.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The reward comes before the shown event here, while the SDK grants it while the
                // ad is on screen, and no impression is reported.
                rewardListener.onUserEarnedReward(new RewardItem());
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback == null) return;
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
