// Stand-in for ExoPlayer's BinarySearchSeeker (obfuscated j5.a_2) and its protected
// SeekTimestampConverter (a_2.d_2): timeUsToTargetTime.
package j5;

/**
 * Plain holder of the nested converter type.
 */
public final class a_2 {

    /**
     * Turns a seek time into the target value searched for.
     */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
