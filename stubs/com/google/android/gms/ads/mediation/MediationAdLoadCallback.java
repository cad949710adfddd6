// Stand-in for the Google Mobile Ads SDK's mediation load callback: the host's side of an
// adapter's ad load; only the failure report is used.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Not generic here and has no onSuccess, unlike the SDK's.
 */
public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
