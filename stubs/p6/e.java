// Stand-in for ExoPlayer's Consumer (obfuscated p6.e): accept.
package p6;

/**
 * Takes one value.
 */
public interface e {
    void accept(Object value);
}
