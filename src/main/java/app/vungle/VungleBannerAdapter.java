/*
 * Holds the state of one banner request: the host's load callback, fixed at construction, and the
 * layout and ad, which start null and are assigned from outside.
 */
package app.vungle;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.AdListener;
import com.vungle.ads.r_2;

/**
 * A Vungle banner for the mediation host: its load callback, layout and ad. It listens to the ad.
 */
public final class VungleBannerAdapter implements AdListener {
    public final MediationAdLoadCallback loadCallback;
    public RelativeLayout adLayout;
    public r_2 bannerAd;

    public VungleBannerAdapter(MediationAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
