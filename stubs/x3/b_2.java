// Stand-in for an ExoPlayer internal (obfuscated x3.b_2, an owner of a player): field r, the
// player.
package x3;

import d5.t0_2;

/**
 * Holds the player r.
 */
public class b_2 {
    public t0_2 r;
}
