// Stand-in for the encoders' EncodingException (obfuscated h9.b_2): a checked exception that is not
// an IOException.
package h9;

/**
 * Thrown when a value cannot be encoded.
 */
public class b_2 extends Exception {
}
