// Stand-in for the Kotlin Charsets (obfuscated fc.a_2): b, UTF-8.
package fc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets.
 */
public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;
}
