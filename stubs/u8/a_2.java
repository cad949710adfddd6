// Stand-in for the Crashlytics CrashlyticsNativeComponent (obfuscated u8.a_2): type only.
package u8;

/**
 * The native crash component; nothing of it is read.
 */
public interface a_2 {
}
