// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.ui.b.a_2,
// of its mediation debugger screens): static b, which takes a context. Plain no-op.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

/**
 * This build holds no ad SDK, so b does nothing.
 */
public final class a_2 {
    public static void b(a_2 owner, Context context) {
    }
}
