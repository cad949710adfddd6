// Stand-in for ExoPlayer's AudioRendererEventListener (obfuscated f5.k_2) and its EventDispatcher
// (k_2.a_2): the listener's w, which takes an audio error, and the dispatcher's listener field b.
package f5;

/**
 * Hears audio renderer events.
 */
public interface k_2 {
    void w(Exception error);

    /**
     * Holds the listener b that events are told to.
     */
    class a_2 {
        public k_2 b;
    }
}
