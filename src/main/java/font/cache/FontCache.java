/*
 * Process-wide typeface cache backed by a static map and the application context. loadFonts must
 * run first because it stores the context that asset loading and variable fonts need; it then
 * clears the map and loads every listed path eagerly. getTypeface and createVariableTypeface serve
 * from the map and create and store entries on a miss. release drops both the context and all
 * entries.
 */
package font.cache;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.text.TextUtils;
import android.util.Log;

import app.compat.CompatHelper;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint(value={"StaticFieldLeak"})
public final class FontCache {
    public static final FontCache INSTANCE;
    private static Context context;
    // Maps a path, or a composed key for variable fonts, to its typeface; failed loads can be
    // stored as null values.
    private static Map<String, Typeface> typefaceCache;

    static {
        INSTANCE = new FontCache();
        typefaceCache = new LinkedHashMap();
    }

    private FontCache() {
    }

    private final Typeface createTypeface(String string) {
        Typeface typeface = null;
        // Only paths that start with font/, matched case-sensitively, are read from assets; any
        // other path goes to CompatHelper.
        if (StringsKt.startsWith(string, "font/", false)) {
            AssetManager assets = context != null ? context.getAssets() : null;
            // Without a context nothing can be read from assets, so null is returned and nothing
            // is logged.
            if (assets == null) {
                return null;
            }
            try {
                return Typeface.createFromAsset(assets, string);
            }
            catch (Exception exception) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("createTypeface exception. message is ");
                stringBuilder.append(exception.getMessage());
                Log.e("FontCache", stringBuilder.toString());
                return typeface;
            }
        }
        try {
            return CompatHelper.loadTypefaceFromPath(string);
        }
        catch (Exception exception) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("createTypeface exception. message is ");
            stringBuilder.append(exception.getMessage());
            Log.e("FontCache", stringBuilder.toString());
            return typeface;
        }
    }

    public final Typeface createVariableTypeface(String string, FontVariationAxis[] fontVariationAxisArray, int n, boolean bl) {
        Intrinsics.checkNotNullParameter(string, "path");
        Intrinsics.checkNotNullParameter(fontVariationAxisArray, "axis");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // The cache key combines path, axes, weight and italic flag.
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(string);
        // A limit of -1 includes every axis, so the ... marker is never used; an empty axis array
        // adds nothing to the key.
        keyBuilder.append(ArraysKt.joinToString(fontVariationAxisArray, ", ", "", "", -1, "...", FontVariationAxisStringifier.INSTANCE));
        keyBuilder.append(n);
        keyBuilder.append(bl);
        String key = keyBuilder.toString();
        Typeface typeface = typefaceCache.get(key);
        // On a miss the typeface is built from assets whatever the path prefix, so the path must
        // name an asset.
        if (typeface == null) {
            AssetManager assets = context != null ? context.getAssets() : null;
            // Returns null without caching when no context is set, so a later call made after
            // loadFonts can still build the typeface.
            if (assets == null) {
                return null;
            }
            Typeface.Builder builder = new Typeface.Builder(assets, string);
            builder.setFontVariationSettings(fontVariationAxisArray);
            builder.setWeight(n);
            builder.setItalic(bl);
            typeface = builder.build();
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public final Typeface getTypeface(String string) {
        Intrinsics.checkNotNullParameter(string, "path");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        Typeface typeface = typefaceCache.get(string);
        // A stored null reads the same as a miss, so a path that failed before is retried on every
        // call.
        if (typeface == null) {
            typeface = this.createTypeface(string);
            // Unlike in createVariableTypeface, a null result here is stored, including one caused
            // by a missing context.
            typefaceCache.put(string, typeface);
        }
        return typeface;
    }

    public final void loadFonts(Context context, List<String> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "fontPathList");
        // The context must be set before the loop because createTypeface reads it for font/ paths.
        FontCache.context = context.getApplicationContext();
        // Clearing first drops paths from an earlier call instead of merging them.
        typefaceCache.clear();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String string = iterator.next();
            Typeface typeface = INSTANCE.createTypeface(string);
            typefaceCache.put(string, typeface);
        }
    }

    public final void release() {
        context = null;
        typefaceCache.clear();
    }
}
