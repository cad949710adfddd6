// Stand-in for the Crashlytics CrashlyticsAnalyticsListener (obfuscated t8.b_2): the event logger a
// and the breadcrumb receiver b.
package t8;

import v8.d_2;

/**
 * Hears analytics events; holds where they are passed on.
 */
public final class b_2 {
    public v8.a_2 a;
    public d_2 b;
}
