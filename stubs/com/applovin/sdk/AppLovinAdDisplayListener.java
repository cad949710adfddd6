// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener: type only.
package com.applovin.sdk;

/**
 * Hears ads shown and hidden; none of its calls is made here.
 */
public interface AppLovinAdDisplayListener {
}
