// Stand-in for ExoPlayer's MediaCodecUtil (obfuscated u5.n_2), with its package-private
// ScoreProvider (n_2.f_2): getScore.
package u5;

/**
 * Codec queries.
 */
public final class n_2 {

    /**
     * Scores a codec; a higher score is preferred.
     */
    public interface f_2 {
        int getScore(Object codecInfo);
    }
}
