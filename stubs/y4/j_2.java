// Stand-in for the datatransport Uploader (obfuscated y4.j_2): its client health metrics store i.
package y4;

import z4.c_2;

/**
 * Uploads events.
 */
public class j_2 {
    public c_2 i;
}
