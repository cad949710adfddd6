/*
 * Static guards that throw an unchecked exception when an argument is negative, false or null,
 * plus a helper that writes a short identity tag for a LifecycleOwner into a StringBuilder.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
public final class Preconditions {

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public static void checkNotNull(@Nullable Object reference, @NonNull String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Writes "null", or the class's simple name followed by '{' and the identity hash in hex, so
     * an identity hash of 255 gives "MainActivity{ff". Anonymous classes have an empty simple
     * name, so the part of the full name after the last dot is used instead, such as "Outer$1".
     */
    public static void appendObjectTag(StringBuilder builder, LifecycleOwner obj) {
        if (obj == null) {
            builder.append("null");
        } else {
            String tag = obj.getClass().getSimpleName();
            if (tag.length() <= 0) {
                tag = obj.getClass().getName();
                final int lastDot = tag.lastIndexOf('.');
                if (lastDot > 0) {
                    tag = tag.substring(lastDot + 1);
                }
            }
            builder.append(tag);
            builder.append('{')
                    .append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }
}
