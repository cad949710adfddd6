// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: a full-screen ad's load ends in the ad,
// typed by the format, or in the error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
