// Stand-in for ExoPlayer's FlacStreamMetadata (obfuscated j5.p_2): the sample rate e and the total
// sample count j.
package j5;

/**
 * A stream's sample rate e (per second) and total sample count j.
 */
public class p_2 {
    public final int e;
    public final long j;

    public p_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
