// Stand-in for the datatransport SQLiteEventStore (obfuscated z4.n_2), with its Function (n_2.a_2)
// and Metadata (n_2.b_2): f (record dropped events), apply, and a metadata pair.
package z4;

import android.util.Log;

import java.util.Objects;

/**
 * A store of events waiting to be sent.
 */
public class n_2 {
    /**
     * Records that count events of logSource were dropped, and why, in the log.
     */
    public void f(int count, v4.c_2.a_2 reason, String logSource) {
        // This only logs, whereas the datatransport store adds the count to its database under the
        // log source and reason.
        Log.w("EventStore", count + " event(s) of " + logSource + " dropped: " + reason);
    }

    /**
     * A function applied within the store, such as to a cursor.
     */
    public interface a_2 {
        Object apply(Object input);
    }

    /**
     * A key and value pair of an event's metadata.
     */
    public static final class b_2 {
        public final String key, value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && key.equals(((b_2) o).key) && value.equals(((b_2) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
