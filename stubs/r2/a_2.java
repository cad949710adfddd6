// Stand-in for a review helper (obfuscated r2.a_2): b, the review info once requested.
package r2;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Holds the review info b.
 */
public class a_2 {
    public ReviewInfo b;
}
