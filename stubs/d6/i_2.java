// Stand-in for ExoPlayer's SubtitleOutputBuffer (obfuscated d6.i_2): its flags a and subtitle c,
// cleared before the buffer is reused.
package d6;

import g5.h_2;

/**
 * A subtitle output buffer with flags a and subtitle c.
 */
public class i_2 extends h_2 {
    public int a;
    public Object c;
}
