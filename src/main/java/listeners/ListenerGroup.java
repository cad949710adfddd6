/*
 * Declares the callback that a listener group runs once per listener, passing each listener
 * untyped.
 */
package listeners;

/**
 * A group of listeners that callbacks are run against.
 */
public interface ListenerGroup {

    /**
     * Run once for each listener.
     */
    interface Callback {
        void invoke(Object listener);
    }
}
