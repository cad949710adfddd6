// Stand-in for the AppLovin SDK's internal AppLovinError: type only.
package com.applovin.impl.sdk;

/**
 * An ad error; nothing of it is read.
 */
public final class AppLovinError {
}
