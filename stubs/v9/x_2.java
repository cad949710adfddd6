// Stand-in for the Firebase Sessions SessionEvents (obfuscated v9.x_2): the instance a and the
// event encoder b.
package v9;

/**
 * Session event helpers.
 */
public final class x_2 {
    public static final x_2 a = new x_2();

    /**
     * Encodes a session event to a string, here its string form.
     */
    public static final Encoder b = String::valueOf;

    /**
     * Encodes session events.
     */
    public interface Encoder {
        String a(w_2 event);
    }
}
