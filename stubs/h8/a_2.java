// Stand-in for the Play Core OnCompleteListener (obfuscated h8.a_2): d, which takes a completed
// task.
package h8;

/**
 * Hears that a task completed.
 */
public interface a_2 {
    void d(p_2 task);
}
