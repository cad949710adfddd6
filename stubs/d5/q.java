// Stand-in for an ExoPlayer internal (obfuscated d5.q, likely the player implementation): field x,
// the value its listeners are told through G.
package d5;

/**
 * Holds the value x that listeners are told of.
 */
public class q {
    public Object x;
}
