// Stand-in for the Firebase Sessions EventGDTLogger (obfuscated v9.k_2): type only.
package v9;

/**
 * Logs session events; nothing of it is read.
 */
public class k_2 {
}
