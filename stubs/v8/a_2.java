// Stand-in for the Crashlytics AnalyticsEventLogger (obfuscated v8.a_2): a, which logs an event.
package v8;

import android.os.Bundle;

/**
 * Logs analytics events.
 */
public interface a_2 {
    void a(Bundle event);
}
