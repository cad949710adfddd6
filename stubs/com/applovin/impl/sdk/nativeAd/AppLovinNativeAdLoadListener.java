// Stand-in for the AppLovin SDK's internal AppLovinNativeAdLoadListener: type only.
package com.applovin.impl.sdk.nativeAd;

/**
 * Hears native ad loads; none of its calls is made here.
 */
public interface AppLovinNativeAdLoadListener {
}
