/*
 * Follows a loaded interstitial on screen and clears AdManager.interstitialAd once it is dismissed
 * or fails to show, so the field holds only an ad still usable; a shown ad only logs.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialAdCallback(InterstitialLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Reaches the manager through the load callback that created this instance.
        this.loadCallback.adManager.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        this.loadCallback.adManager.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
