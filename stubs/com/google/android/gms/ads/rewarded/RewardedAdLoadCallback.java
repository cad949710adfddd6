// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback: the loaded ad arrives as an
// Object, which the app's callback casts to RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
