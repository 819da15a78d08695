/*
 * Caches the top and bottom strip colors per media path in a process-wide map, computing them on a
 * miss with one lazily created DominantColorExtractor.
 */
package media.color;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import media.choose.MediaModel;

public final class MainColorCache {
    public static final MainColorCache INSTANCE = new MainColorCache();
    private static final ConcurrentHashMap<String, Pair<Integer, Integer>> colorCache = new ConcurrentHashMap<>();
    /**
     * The extractor is built by ColorAnalyzerFactory on the first getAnalyzer call and reused
     * afterward.
     */
    private static final Lazy analyzer$delegate = LazyKt.lazy(ColorAnalyzerFactory.INSTANCE);

    private MainColorCache() {
    }

    private final DominantColorExtractor getAnalyzer() {
        return (DominantColorExtractor) analyzer$delegate.getValue();
    }

    public final Pair<Integer, Integer> extractColors(MediaModel mediaModel, Bitmap originalBitmap) {
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        Intrinsics.checkNotNullParameter(originalBitmap, "originalBitmap");
        ConcurrentHashMap<String, Pair<Integer, Integer>> concurrentHashMap = colorCache;
        Pair<Integer, Integer> pair = concurrentHashMap != null ? concurrentHashMap.get(mediaModel.getPath()) : null;
        // Lookup and store are separate steps, so concurrent misses for one path each compute and
        // the later put wins; a later bitmap for a path already cached gets the stored pair
        // without recomputing.
        if (pair == null) {
            pair = getAnalyzer().getDominantColors(originalBitmap);
            if (concurrentHashMap != null) {
                String str = mediaModel.getPath();
                Intrinsics.checkNotNullExpressionValue(str, "mediaModel.fileLocalUriPath");
                concurrentHashMap.put(str, pair);
            }
        }
        return pair;
    }
}
