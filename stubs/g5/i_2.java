// Stand-in for ExoPlayer's SimpleDecoder (obfuscated g5.i_2): the lock b, the queued input buffers
// c, the free output buffers f and their count h.
package g5;

import java.util.ArrayDeque;

/**
 * A decoder working through queued input buffers with a pool of free output buffers.
 */
public class i_2 {
    public final Object b = new Object();
    public final ArrayDeque<Object> c = new ArrayDeque<>();
    public h_2[] f;
    public int h;
}
