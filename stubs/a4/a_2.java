// Stand-in for the Crashlytics Logger (obfuscated a4.a_2): the shared logger h, f (debug) and m
// (warning), logging through android.util.Log.
package a4;

import android.util.Log;

/**
 * Logs under one tag.
 */
public final class a_2 {
    public static final a_2 h = new a_2("FirebaseCrashlytics");

    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    /**
     * Logs a debug message.
     */
    public void f(String message) {
        Log.d(tag, message);
    }

    /**
     * Logs a warning with its cause, which may be null.
     */
    public void m(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
