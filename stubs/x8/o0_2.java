// Stand-in for the Crashlytics Utils (obfuscated x8.o0_2): a, the executor task continuations run
// on.
package x8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers.
 */
public final class o0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
