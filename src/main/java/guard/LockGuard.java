/*
 * Declares only the nested Section type, whose execute returns an Object.
 */
package guard;

/**
 * Runs sections of work under a lock.
 */
public interface LockGuard {

    /**
     * Work run under the lock.
     */
    interface Section {
        Object execute();
    }
}
