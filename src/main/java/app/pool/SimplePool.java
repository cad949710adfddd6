package app.pool;

import androidx.annotation.NonNull;

/**
 * A fixed-capacity stack of instances. acquire hands out the most recently released one.
 */
public class SimplePool<T> implements Pool<T> {
    public final Object[] pool;
    public int size;

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     *
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    /**
     * 每次release一个实例的是在往pool中添加
     * @param instance 不为空
     */
    @Override
    public boolean release(@NonNull T instance) {

        //检测当前instance是否已经存在
        for (int i = 0; i < size; i++) {
            // The check is by identity and scans every pooled slot. Releasing the same instance
            // twice throws instead of storing it twice.
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }

        //不能让进行push的时候 数组越界
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }

        //到达最大的pool容量情况下 无法进行缓存
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {

        //如果size大于0，那么说明之前有缓存过实例
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) pool[lastPooledIndex];
            // The slot is cleared so the pool keeps no reference to an instance it has handed out.
            // An empty pool returns null.
            pool[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }
}
