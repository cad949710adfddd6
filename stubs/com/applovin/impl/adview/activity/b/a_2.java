// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.adview.activity.b.a_2, of its
// full-screen ad presenter): statics h and i, which take a view or a runnable. Plain no-ops.
package com.applovin.impl.adview.activity.b;

import android.view.View;

import com.applovin.impl.adview.n_2;

/**
 * This build holds no ad SDK, so h and i do nothing.
 */
public final class a_2 {
    public static void h(a_2 presenter, View view) {
    }

    public static void i(n_2 owner, Runnable runnable) {
    }
}
