// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: the load callback bound to
// the interstitial ad type.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
