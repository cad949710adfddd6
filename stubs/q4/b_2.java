// Stand-in for the datatransport CctTransportBackend (obfuscated q4.b_2), with its HttpRequest
// (b_2.a_2) and HttpResponse (b_2.b_3): the request encoder a and read timeout g; the request's URL
// a, body b and API key c; the response, of which nothing is read.
package q4;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Sends event batches over HTTP.
 */
public class b_2 {
    public Encoder a;
    public int g;

    /**
     * Writes a request body as JSON.
     */
    public interface Encoder {
        void b(Object value, Writer writer) throws IOException, h9.b_2;
    }

    /**
     * A request: where to send, what to send and the API key, which may be null.
     */
    public static class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    /**
     * A response: its code, where it redirects to (or null) and how long to wait before the next
     * request, in ms.
     */
    public static final class b_3 {
        /**
         * The arguments are dropped, whereas the datatransport response keeps the code, redirect
         * URL and wait.
         */
        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
