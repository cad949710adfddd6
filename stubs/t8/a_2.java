// Stand-in for the Crashlytics AnalyticsDeferredProxy (obfuscated t8.a_2): the event logger a, the
// breadcrumb receiver b and the breadcrumb handlers c waiting for it.
package t8;

import java.util.ArrayList;

import v8.d_2;

/**
 * Holds the analytics event logger and breadcrumb receiver once they are available.
 */
public final class a_2 {
    public v8.a_2 a;
    public d_2 b;
    public final ArrayList<w8.a_2> c = new ArrayList<>();
}
