/*
 * Holds the context, placement id, config and markup for one Vungle interstitial request and,
 * through the two a_2.a_3 methods, either forwards a logged AdError to the adapter's loadCallback
 * or creates a k0_2 on the adapter and loads it.
 */
package app.vungle;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.ads.mediation.vungle.a_2;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.c_2;
import com.vungle.ads.k0_2;

public final class VungleInterstitialLoadCallback implements a_2.a_3 {
    public final VungleInterstitialAdapter adapter;
    public final String adMarkup;
    public final Context context;
    public final String placementId;
    public final c_2 adConfig;

    public VungleInterstitialLoadCallback(VungleInterstitialAdapter adapter, Context context, String placementId,
            c_2 adConfig, String adMarkup) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.adMarkup = adMarkup;
    }

    public final void a(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.adapter.loadCallback.onFailure(adError);
    }

    public final void b() {
        this.adapter.interstitialAd =
                new k0_2(this.context, this.placementId, this.adConfig);
        // The adapter becomes the listener before load so it receives the load events, and the new
        // object replaces any earlier one the adapter held.
        this.adapter.interstitialAd.setAdListener(this.adapter);
        this.adapter.interstitialAd.load(this.adMarkup);
    }
}
