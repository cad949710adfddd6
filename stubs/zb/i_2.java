// Stand-in for the Kotlin Intrinsics (obfuscated zb.i_2): d, which checks that an expression's
// value is not null.
package zb;

/**
 * Null checks.
 */
public final class i_2 {

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
