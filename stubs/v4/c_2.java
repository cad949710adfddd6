// Stand-in for the datatransport LogEventDropped (obfuscated v4.c_2) and its Reason (c_2.a_2): the
// reason MAX_RETRIES_REACHED.
package v4;

/**
 * A record of dropped events.
 */
public final class c_2 {

    /**
     * Why events were dropped.
     */
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
