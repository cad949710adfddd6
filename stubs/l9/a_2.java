// Stand-in for the Firebase Event (obfuscated l9.a_2): type only.
package l9;

/**
 * An event; nothing of it is read.
 */
public class a_2 {
}
