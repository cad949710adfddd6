// Stand-in for the Google Mobile Ads SDK's InitializationStatus: carries nothing, as no ad network
// adapter is present.
package com.google.android.gms.ads.initialization;

/**
 * A class here, while the SDK's is an interface that maps adapters to their states.
 */
public final class InitializationStatus {
}
