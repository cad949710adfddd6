// Stand-in for a Vungle SDK internal (obfuscated com.vungle.ads.internal.platform.a_2, the app set
// id success listener of its platform helper): static b, which takes the app set id. Plain no-op.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/**
 * This build holds no ad SDK, so b keeps nothing.
 */
public final class a_2 {
    public static void b(a_2 platform, AppSetIdInfo info) {
    }
}
