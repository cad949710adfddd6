// Stand-in for the datatransport ClientHealthMetricsStore (obfuscated z4.c_2, probable): e and g.
package z4;

/**
 * A store of client health metrics.
 */
public interface c_2 {
    void e();

    Object g();
}
