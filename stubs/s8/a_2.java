// Stand-in for the Firebase CustomThreadFactory (obfuscated s8.a_2): the thread priority c and
// StrictMode policy d its threads run under.
package s8;

import android.os.StrictMode;

/**
 * Makes threads with priority c and, when not null, StrictMode policy d.
 */
public class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
