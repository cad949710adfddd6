package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pool of reusable instances.
 */
public interface Pool<T> {

    /** Hands out a pooled instance, or null when the pool is empty. */
    @Nullable
    T acquire();

    /** Puts an instance back; false when the pool is full. */
    boolean release(@NonNull T instance);
}
