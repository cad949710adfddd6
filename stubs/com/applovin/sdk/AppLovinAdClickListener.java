// Stand-in for the AppLovin SDK's AppLovinAdClickListener: type only.
package com.applovin.sdk;

/**
 * Hears ad clicks; none of its calls is made here.
 */
public interface AppLovinAdClickListener {
}
