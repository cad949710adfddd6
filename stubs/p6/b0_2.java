// Stand-in for ExoPlayer's Util (obfuscated p6.b0_2): h, which constrains a value to a range.
package p6;

/**
 * Small helpers.
 */
public final class b0_2 {

    /**
     * Returns value constrained to [min, max].
     */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
