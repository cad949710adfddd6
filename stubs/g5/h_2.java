// Stand-in for ExoPlayer's DecoderOutputBuffer (obfuscated g5.h_2) and its Owner (h_2.a_2): b, which
// takes back a read buffer.
package g5;

/**
 * A decoder output buffer.
 */
public class h_2 {

    /**
     * Takes back an output buffer once it has been read.
     */
    public interface a_2 {
        void b(h_2 outputBuffer);
    }
}
