// Stand-in for the Firebase EventHandler (obfuscated l9.b_2): a, which handles an event.
package l9;

/**
 * Handles events.
 */
public interface b_2 {
    void a(a_2 event);
}
