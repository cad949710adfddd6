// Stand-in for the Remote Config interop component (obfuscated u9.a_2): a, which registers a
// subscriber.
package u9;

/**
 * Remote Config as seen from Crashlytics.
 */
public interface a_2 {
    void a();
}
