// Stand-in for the Firebase Sessions SessionEvent (obfuscated v9.w_2): type only.
package v9;

/**
 * A session event.
 */
public class w_2 {
}
