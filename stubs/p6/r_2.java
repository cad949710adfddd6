// Stand-in for ExoPlayer's NetworkTypeObserver (obfuscated p6.r_2) and its Listener (r_2.a_2): b,
// which answers the network type, and onNetworkTypeChanged.
package p6;

/**
 * Knows the current network type.
 */
public class r_2 {
    private int networkType;

    /**
     * Returns the current network type; 0 while it is unknown.
     */
    public int b() {
        return networkType;
    }

    /**
     * Hears that the network type changed.
     */
    public interface a_2 {
        void onNetworkTypeChanged(int networkType);
    }
}
