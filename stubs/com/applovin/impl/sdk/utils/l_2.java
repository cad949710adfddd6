// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.sdk.utils.l_2): static e,
// which takes an image address and a view. Plain no-op.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

/**
 * This build holds no ad SDK, so e does nothing.
 */
public final class l_2 {
    public static void e(Uri uri, ImageView view) {
    }
}
