// Stand-in for the AppLovin SDK's AppLovinSdk: only its nested SdkInitializationListener type is
// named.
package com.applovin.sdk;

/**
 * Plain holder of the nested listener type.
 */
public final class AppLovinSdk {

    /**
     * Hears that the SDK is ready; none of its calls is made here.
     */
    public interface SdkInitializationListener {
    }
}
