// Stand-in for the Crashlytics BreadcrumbAnalyticsEventReceiver (obfuscated v8.d_2): a, which adds
// a breadcrumb handler.
package v8;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives analytics events for its breadcrumb handlers.
 */
public final class d_2 {
    public final List<w8.a_2> handlers = new ArrayList<>();

    public void a(w8.a_2 handler) {
        handlers.add(handler);
    }
}
