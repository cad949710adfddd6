// Stand-in for the Vungle SDK's interstitial ad: a plain holder of placement, config and listener.
// load only remembers the markup; nothing is fetched.
package com.vungle.ads;

import android.content.Context;

public final class k0_2 {
    public final String placementId;
    public final c_2 adConfig;
    public AdListener adListener;
    public String adMarkup;

    public k0_2(Context context, String placementId, c_2 adConfig) {
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        this.adMarkup = adMarkup;
    }
}
