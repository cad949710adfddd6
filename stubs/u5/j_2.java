// Stand-in for ExoPlayer's MediaCodecInfo (obfuscated u5.j_2): c, which answers whether the codec
// supports a format.
package u5;

import com.google.android.exoplayer2.Format;

/**
 * A codec known by the MIME type it decodes.
 */
public class j_2 {
    public final String mimeType;

    public j_2(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Answers whether this codec decodes the format's sample MIME type; a format with none cannot
     * be queried.
     */
    public boolean c(Format format) throws n_2.b_2 {
        if (format.sampleMimeType == null) {
            throw new n_2.b_2("No sample MIME type to query");
        }
        return mimeType.equals(format.sampleMimeType);
    }
}
