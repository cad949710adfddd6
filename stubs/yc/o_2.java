// Stand-in for an unknown library internal (obfuscated yc.o_2, with its nested interface b_2):
// MultiTaskCallback implements b_2, and no member of it is called, so it declares none.
package yc;

/**
 * Plain holder of the nested interface b_2.
 */
public final class o_2 {

    /**
     * A callback type with no member called here.
     */
    public interface b_2 {
    }
}
