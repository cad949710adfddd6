// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.mediation.b.f_2, of its
// mediation): type only.
package com.applovin.impl.mediation.b;

/**
 * Nothing of it is read.
 */
public final class f_2 {
}
