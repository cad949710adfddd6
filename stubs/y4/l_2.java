// Stand-in for the datatransport WorkInitializer (obfuscated y4.l_2): its event store b and work
// scheduler c.
package y4;

import s4.s_2;
import z4.d_2;

/**
 * Schedules upload work for each transport context with events.
 */
public class l_2 {
    public d_2 b;
    public Scheduler c;

    /**
     * Schedules upload work for a transport context.
     */
    public interface Scheduler {
        void b(s_2 context, int attempt);
    }
}
