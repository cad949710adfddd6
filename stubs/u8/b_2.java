// Stand-in for the Crashlytics CrashlyticsNativeComponentDeferredProxy (obfuscated u8.b_2): b, the
// native component once it is available.
package u8;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native component b once it is available.
 */
public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
