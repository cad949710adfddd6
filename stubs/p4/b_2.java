// Stand-in for the datatransport Encoding (obfuscated p4.b_2): type only.
package p4;

/**
 * A payload encoding; nothing of it is read.
 */
public final class b_2 {
}
