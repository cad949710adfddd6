// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.debugger.b.a.a_2,
// an ad unit of its mediation debugger): type only.
package com.applovin.impl.mediation.debugger.b.a;

/**
 * Nothing of it is read.
 */
public final class a_2 {
}
