// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.ui.f.a_2,
// of its mediation debugger screens): static a, which handles an item click. Plain no-op.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.n_2;

/**
 * This build holds no ad SDK, so a does nothing.
 */
public final class a_2 {
    public static void a(a_2 owner, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 item) {
    }
}
