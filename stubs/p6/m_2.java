// Stand-in for ExoPlayer's ListenerSet (obfuscated p6.m_2), with its Event (m_2.a_2) and
// IterationFinishedEvent (m_2.b_2): invoke and d.
package p6;

/**
 * A set of listeners.
 */
public final class m_2 {

    /**
     * An event told to one listener.
     */
    public interface a_2 {
        void invoke(Object listener);
    }

    /**
     * Told to a listener once the events of one iteration were all sent, with their flags.
     */
    public interface b_2 {
        void d(Object listener, h_2 flags);
    }
}
