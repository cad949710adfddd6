// Stand-in for the datatransport Logging (obfuscated w4.a_2): c, the prefixed log tag; b, an error
// log; a, a debug log with one format argument. Logs through android.util.Log.
package w4;

import android.util.Log;

/**
 * Logs under prefixed tags.
 */
public final class a_2 {

    /**
     * Returns the log tag for tag.
     */
    public static String c(String tag) {
        return "TR." + tag;
    }

    /**
     * Logs an error with its cause.
     */
    public static void b(String tag, String message, Throwable cause) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, cause);
        }
    }

    /**
     * Logs a debug message made from format and arg.
     */
    public static void a(String tag, String format, Object arg) {
        String logTag = c(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
