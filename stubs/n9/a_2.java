// Stand-in for the Firebase Deferred (obfuscated n9.a_2) and its DeferredHandler (a_2.a_3): e,
// which takes the provider once it is available.
package n9;

/**
 * A dependency that becomes available later.
 */
public interface a_2 {

    /**
     * Takes the provider once it is available.
     */
    interface a_3 {
        void e(b_2 provider);
    }
}
