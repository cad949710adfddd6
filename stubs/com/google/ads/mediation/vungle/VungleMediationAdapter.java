// Stand-in for the Vungle mediation adapter class: only its log tag.
package com.google.ads.mediation.vungle;

public final class VungleMediationAdapter {
    public static final String TAG = VungleMediationAdapter.class.getSimpleName();
}
