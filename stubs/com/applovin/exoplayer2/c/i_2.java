// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.c.i_2, the decoder
// output buffer of its shaded ExoPlayer, with its owner a_2): releaseOutputBuffer.
package com.applovin.exoplayer2.c;

/**
 * A decoder output buffer.
 */
public class i_2 {

    /**
     * Takes back an output buffer once it has been read.
     */
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
