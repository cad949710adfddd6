// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.adview.n_2): type only.
package com.applovin.impl.adview;

/**
 * Nothing of it is read.
 */
public final class n_2 {
}
