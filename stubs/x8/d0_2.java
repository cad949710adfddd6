// Stand-in for the Crashlytics CrashlyticsReportWithSessionId (obfuscated x8.d0_2): c, the session
// id, and b, the report file.
package x8;

import java.io.File;

/**
 * A report with its session id and file.
 */
public abstract class d0_2 {
    public abstract String c();

    public abstract File b();
}
