// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.ui.a.d_2,
// of its mediation debugger screens): static c, which fills a detail activity. Plain no-op.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/**
 * This build holds no ad SDK, so c does nothing.
 */
public final class d_2 {
    public static void c(a_2 adUnit, n_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
