// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.j_2, with its listener
// a_2): onBlackViewDetected.
package com.applovin.impl.sdk;

import android.view.View;

/**
 * Plain holder of the nested listener type.
 */
public final class j_2 {

    /**
     * Hears that a view was found to show only black.
     */
    public interface a_2 {
        void onBlackViewDetected(View view);
    }
}
