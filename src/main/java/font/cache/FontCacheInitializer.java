/*
 * Reloads the font cache one call at a time. Each call resets the flag, and only with a non-null
 * context does it release the cache, reload the given paths and set the flag.
 */
package font.cache;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FontCacheInitializer {
    public static final FontCacheInitializer INSTANCE;
    private static boolean initialized;

    static {
        INSTANCE = new FontCacheInitializer();
    }

    private FontCacheInitializer() {
    }

    public final synchronized void initialize(Context context, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fontPathList");
        initialized = false;
        // With a null context the previous cache is left untouched and the flag stays false; the
        // path list is still checked for null first.
        if (context != null) {
            FontCache fontCache = FontCache.INSTANCE;
            fontCache.release();
            fontCache.loadFonts(context, list);
            initialized = true;
        }
    }
}
