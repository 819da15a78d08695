/*
 * Persists one string under a fixed key in a Keva repository; getEntry returns null until
 * saveEntry has stored a value.
 */
package trending.cache;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingEffectsCache {
    private static final String ENTRY_KEY = "TRENDING_EFFECTS_ENTRY";
    public static final TrendingEffectsCache INSTANCE = new TrendingEffectsCache();
    private static final String KEVA_REPO = "im_trending_effects";
    private static final Keva repo = Keva.getRepo(KEVA_REPO);

    private TrendingEffectsCache() {
    }

    public final String getEntry() {
        return repo.getString(ENTRY_KEY, (String) null);
    }

    /**
     * Content must be non-null, and each save overwrites the previous entry.
     */
    public final void saveEntry(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        repo.storeString(ENTRY_KEY, content);
    }
}
