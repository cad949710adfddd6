// Stand-in for the datatransport Transformer (obfuscated p4.e): apply.
package p4;

/**
 * Turns a value into another.
 */
public interface e {
    Object apply(Object input);
}
