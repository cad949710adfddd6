// Stand-in for the Crashlytics CrashlyticsOriginAnalyticsEventLogger (obfuscated v8.e): an event
// logger for an analytics connector; a logs the event through android.util.Log.
package v8;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs events for an analytics connector.
 */
public final class e implements a_2 {
    /** The connector is not read: events go to android.util.Log. */
    public e(o8.a_2 connector) {
    }

    @Override
    public void a(Bundle event) {
        Log.d("AnalyticsEventLogger", "Logging event " + event);
    }
}
