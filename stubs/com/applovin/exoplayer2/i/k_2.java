// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.i.k_2, a subtitle
// output buffer of its shaded ExoPlayer): type only, a decoder output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

/**
 * A subtitle output buffer.
 */
public class k_2 extends i_2 {
}
