// Stand-in for the Play Core Task (obfuscated h8.p_2): c (isSuccessful) and b (getResult).
package h8;

/**
 * A completed task.
 */
public abstract class p_2 {
    public abstract boolean c();

    public abstract Object b();
}
