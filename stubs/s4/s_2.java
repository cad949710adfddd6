// Stand-in for the datatransport TransportContext (obfuscated s4.s_2): type only.
package s4;

/**
 * Where events are sent; nothing of it is read.
 */
public class s_2 {
}
