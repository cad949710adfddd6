// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.adview.q): static f, which
// takes a context. Plain no-op.
package com.applovin.impl.adview;

import android.content.Context;

/**
 * This build holds no ad SDK, so f does nothing.
 */
public final class q {
    public static void f(q owner, Context context) {
    }
}
