/*
 * Finds the script subtag of a Locale after filling in its likely subtags, so a locale given with
 * only a language can still yield a script. From API level N it goes through android.icu ULocale.
 * Below N it calls the hidden libcore.icu.ICU addLikelySubtags method, which the static
 * initializer looks up once by reflection. If that reflective call fails, it reads the script of
 * the locale exactly as given.
 */
package app.compat.locale;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class ICUCompat {

    private static final String TAG = "ICUCompat";

    @Nullable
    public static final Method sAddLikelySubtagsMethod;

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Class<?> clazz = Class.forName("libcore.icu.ICU");
                sAddLikelySubtagsMethod = clazz.getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // Wrapping the checked reflection failure lets the static initializer throw, so
                // class initialization fails instead of leaving the field unset.
                throw new IllegalStateException(e);
            }
        } else {
            sAddLikelySubtagsMethod = null;
        }
    }

    @Nullable
    public static String getScript(@NonNull Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ULocaleHelper.getScript(ULocaleHelper.addLikelySubtags(ULocaleHelper.toULocale(locale)));
        }
        try {
            // The looked-up method is static, so the receiver passed to invoke is null.
            return LocaleScriptHelper.getScript((Locale) sAddLikelySubtagsMethod.invoke(null, locale));
        } catch (InvocationTargetException e) {
            Log.w(TAG, e);
            // ignore the error and apply the fallback
        } catch (IllegalAccessException e) {
            Log.w(TAG, e);
        }
        // Both caught failures end here, without likely subtags added.
        return LocaleScriptHelper.getScript(locale);
    }

    public static final class ULocaleHelper {
        @NonNull
        public static ULocale toULocale(@NonNull Locale locale) {
            return ULocale.forLocale(locale);
        }

        @NonNull
        public static ULocale addLikelySubtags(@NonNull Object uLocale) {
            return ULocale.addLikelySubtags((ULocale) uLocale);
        }

        @Nullable
        public static String getScript(@NonNull Object uLocale) {
            return ((ULocale) uLocale).getScript();
        }
    }

    public static final class LocaleScriptHelper {
        public static String getScript(Locale locale) {
            return locale.getScript();
        }
    }
}
