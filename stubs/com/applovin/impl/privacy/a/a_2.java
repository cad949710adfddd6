// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.impl.privacy.a.a_2, the result of
// its consent flow): type only.
package com.applovin.impl.privacy.a;

/**
 * Nothing of it is read.
 */
public final class a_2 {
}
