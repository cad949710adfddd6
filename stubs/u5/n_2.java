// Stand-in for ExoPlayer's MediaCodecUtil (obfuscated u5.n_2), with its DecoderQueryException
// (n_2.b_2) and ScoreProvider (n_2.f_2): the codec profile pattern a and getScore.
package u5;

import java.util.regex.Pattern;

/**
 * Codec queries.
 */
public final class n_2 {
    /**
     * The number in a codec profile string.
     */
    public static final Pattern a = Pattern.compile("(\\d+)");

    /**
     * Thrown when a codec cannot be queried.
     */
    public static class b_2 extends Exception {
        public b_2(String message) {
            super(message);
        }
    }

    /**
     * Scores a codec; a higher score is preferred.
     */
    public interface f_2 {
        int getScore(Object codecInfo);
    }
}
