// Stand-in for ExoPlayer's Player (obfuscated d5.l0_2) and its Listener (l0_2.b_2): the listener
// calls G, Q and b.
package d5;

/**
 * A player; only its listener type is named.
 */
public interface l0_2 {

    /**
     * Hears player events.
     */
    interface b_2 {
        void G(Object value);

        void Q(a0_2 value);

        void b();
    }
}
