// Stand-in for the Vungle mediation adapter's SDK initializer: only holds its listener type, which
// the mediation host calls once the SDK has started (b()) or failed to start (a(AdError)).
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public final class a_2 {

    /** Told how the SDK start went. */
    public interface a_3 {
        void a(AdError adError);

        void b();
    }
}
