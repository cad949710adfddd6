// Stand-in for an ExoPlayer internal (obfuscated d5.t_2, with its nested interface e): MultiCallback
// implements e, and no member of it is called, so it declares none.
package d5;

/**
 * Plain holder of the nested interface e.
 */
public final class t_2 {

    /**
     * A callback type with no member called here.
     */
    public interface e {
    }
}
