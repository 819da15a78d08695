package font.cache;

import android.content.Context;

import java.util.List;

import rf2.o_2;

public final class FontCacheInitializer {
    public static final FontCacheInitializer INSTANCE;
    private static boolean initialized;

    static {
        INSTANCE = new FontCacheInitializer();
    }

    private FontCacheInitializer() {
    }

    /**
     * Synchronized so reloads do not interleave; a null context leaves the flag false and the
     * existing cache untouched.
     */
    public final synchronized void initialize(Context context, List<String> list) {
        o_2.i(list, "fontPathList");
        initialized = false;
        if (context != null) {
            FontCache fontCache = FontCache.INSTANCE;
            fontCache.release();
            fontCache.loadFonts(context, list);
            initialized = true;
        }
    }
}
