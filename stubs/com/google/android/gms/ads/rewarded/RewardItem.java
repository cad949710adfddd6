// Stand-in for the Google Mobile Ads SDK's RewardItem: what a rewarded ad grants; nothing of it is
// read.
package com.google.android.gms.ads.rewarded;

/**
 * Has no amount or type here, while the SDK's has both.
 */
public final class RewardItem {
}
