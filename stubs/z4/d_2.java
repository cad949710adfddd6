// Stand-in for the datatransport EventStore (obfuscated z4.d_2, probable): A, the transport contexts
// with events, and y.
package z4;

import s4.s_2;

/**
 * A store of events.
 */
public interface d_2 {
    Iterable<s_2> A();

    Object y();
}
