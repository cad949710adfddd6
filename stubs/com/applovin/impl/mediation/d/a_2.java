// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.d.a_2, of its
// mediation): static a. Plain no-op.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.f_2;

/**
 * This build holds no ad SDK, so a does nothing.
 */
public final class a_2 {
    public static void a(a_2 owner, f_2 item) {
    }
}
