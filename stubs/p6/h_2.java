// Stand-in for ExoPlayer's FlagSet (obfuscated p6.h_2): type only.
package p6;

/**
 * A set of event flags; nothing of it is read.
 */
public final class h_2 {
}
