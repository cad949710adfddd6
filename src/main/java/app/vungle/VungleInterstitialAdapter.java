/*
 * Holds one interstitial request: the host's load callback, fixed at construction, and the ad,
 * which starts null until it is assigned from outside.
 */
package app.vungle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.AdListener;
import com.vungle.ads.k0_2;

/**
 * A Vungle interstitial for the mediation host: its load callback and ad. It listens to the ad.
 */
public final class VungleInterstitialAdapter implements AdListener {
    public final MediationAdLoadCallback loadCallback;
    public k0_2 interstitialAd;

    public VungleInterstitialAdapter(MediationAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
