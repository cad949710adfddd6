// Stand-in for the Firebase AnalyticsConnector (obfuscated o8.a_2): b, which registers a listener
// for an origin.
package o8;

/**
 * Connects to analytics.
 */
public interface a_2 {
    /**
     * Registers the listener for the origin; returns its handle, or null when it cannot be
     * registered.
     */
    b_2 b(String origin, t8.b_2 listener);
}
