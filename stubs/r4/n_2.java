// Stand-in for the datatransport LogResponse (obfuscated r4.n_2): static a, which reads the next
// request wait a from a JSON body such as {"nextRequestWaitMillis":N}.
package r4;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * A log response: how long to wait before the next request, in ms.
 */
public final class n_2 {
    public final long a;

    public n_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    /**
     * Parses a response body; a body without the field gives 0.
     */
    public static n_2 a(Reader body) throws IOException {
        JsonReader reader = new JsonReader(body);
        long wait = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("nextRequestWaitMillis")) {
                wait = reader.nextLong();
            } else {
                reader.skipValue();
            }
        }
        // Returns 0 when the field is absent, whereas the datatransport parser throws an
        // IOException.
        return new n_2(wait);
    }
}
