package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colour resources on every API level.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static final class Impl {
        private Impl() {
        }

        /**
         * The colour with the given resource id, as ContextCompat resolves it.
         */
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
