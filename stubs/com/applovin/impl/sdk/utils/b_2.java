// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.utils.b_2, with its
// listener a_2): onActivityCreated.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

/**
 * Plain holder of the nested listener type.
 */
public final class b_2 {

    /**
     * Hears that an activity was created.
     */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
