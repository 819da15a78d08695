/*
 * Strategy hook for response caching: set up with a context and a FetchLogger, asked on each
 * access whether to use a cache file, and told about cache hits.
 */
package app.gecko;

import android.content.Context;

import java.io.File;
import java.util.Map;

public interface CacheStrategy {
    /**
     * 决策是否使用缓存
     * true 使用缓存
     * null 不做决策
     * false 不使用缓存
     */
    public Boolean shouldUseCache(String accessKey, Map<String, String> requestHeaders, File cacheFile);
    public void configure(Context context, FetchLogger tracker);
    public void onCacheHit(FetchLogger tracker);
}
