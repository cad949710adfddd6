// Stand-in for the Vungle SDK's banner ad view: a plain holder of placement, size, config and
// listener. load only remembers the markup; nothing is fetched.
package com.vungle.ads;

import android.content.Context;

public final class r_2 {
    public final String placementId;
    public final u_2 adSize;
    public final c_2 adConfig = new c_2();
    public AdListener adListener;
    public String adMarkup;

    public r_2(Context context, String placementId, u_2 adSize) {
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public c_2 getAdConfig() {
        return adConfig;
    }

    public void load(String adMarkup) {
        this.adMarkup = adMarkup;
    }
}
