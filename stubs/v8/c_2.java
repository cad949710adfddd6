// Stand-in for the Crashlytics BlockingAnalyticsEventLogger (obfuscated v8.c_2): an event logger
// that passes each event to an origin logger.
package v8;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * Passes events to the origin logger.
 */
public final class c_2 implements a_2 {
    public final e logger;

    /** The time unit of the wait for the logged event is not used here. */
    public c_2(e logger, TimeUnit timeUnit) {
        this.logger = logger;
    }

    @Override
    public void a(Bundle event) {
        // Returns at once, whereas Crashlytics waits until the event is logged.
        logger.a(event);
    }
}
