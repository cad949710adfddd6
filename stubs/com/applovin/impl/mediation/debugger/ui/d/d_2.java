// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.ui.d.d_2,
// a list adapter of its mediation debugger, with its click listener a_2): onClick.
package com.applovin.impl.mediation.debugger.ui.d;

/**
 * Plain holder of the nested listener type.
 */
public final class d_2 {

    /**
     * Hears a click on an item of a section.
     */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 item);
    }
}
