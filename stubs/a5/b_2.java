// Stand-in for the datatransport SynchronizationGuard (obfuscated a5.b_2) and its CriticalSection
// (b_2.a_2): execute.
package a5;

/**
 * Runs critical sections under a lock.
 */
public interface b_2 {

    /**
     * Work run under the guard.
     */
    interface a_2 {
        Object execute();
    }
}
