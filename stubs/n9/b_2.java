// Stand-in for the Firebase Provider (obfuscated n9.b_2): get.
package n9;

/**
 * Provides a value.
 */
public interface b_2 {
    Object get();
}
