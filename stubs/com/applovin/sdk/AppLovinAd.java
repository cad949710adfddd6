// Stand-in for the AppLovin SDK's AppLovinAd: type only.
package com.applovin.sdk;

/**
 * An ad; nothing of it is read.
 */
public interface AppLovinAd {
}
