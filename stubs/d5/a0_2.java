// Stand-in for an ExoPlayer internal (obfuscated d5.a0_2, a value told to player listeners): type
// only.
package d5;

/**
 * A value handed to a player listener; nothing of it is read.
 */
public final class a0_2 {
}
