// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: the loaded ad arrives as an
// Object, which the app's callback casts to InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
