// Stand-in for ExoPlayer's SimpleSubtitleDecoder (obfuscated d6.b_2): a decoder, type only.
package d6;

import g5.i_2;

/**
 * A subtitle decoder.
 */
public class b_2 extends i_2 {
}
