// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.ui.d.c_2,
// a list item of its mediation debugger): type only.
package com.applovin.impl.mediation.debugger.ui.d;

/**
 * Nothing of it is read.
 */
public final class c_2 {
}
