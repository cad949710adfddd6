// Stand-in for ExoPlayer's VideoRendererEventListener (obfuscated q6.k_2) and its EventDispatcher
// (k_2.a_2): the listener's i, which takes a released decoder's name, and the dispatcher's
// listener field b.
package q6;

/**
 * Hears video renderer events.
 */
public interface k_2 {
    void i(String decoderName);

    /**
     * Holds the listener b that events are told to.
     */
    class a_2 {
        public k_2 b;
    }
}
