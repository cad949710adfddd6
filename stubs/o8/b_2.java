// Stand-in for the Firebase AnalyticsConnectorHandle (obfuscated o8.b_2): type only.
package o8;

/**
 * The handle of a registered listener; nothing of it is read.
 */
public interface b_2 {
}
