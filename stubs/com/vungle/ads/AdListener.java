// Stand-in for the Vungle SDK's ad listener type: what a banner or interstitial reports to. This
// stand-in loads nothing, so it reports no events.
package com.vungle.ads;

public interface AdListener {
}
