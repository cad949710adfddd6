// Stand-in for the Crashlytics SessionReportingCoordinator (obfuscated x8.m0_2): type only.
package x8;

/**
 * Sends session reports; nothing of it is read.
 */
public class m0_2 {
}
