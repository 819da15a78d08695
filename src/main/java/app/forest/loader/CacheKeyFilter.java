/*
 * Filters cached responses during a traversal of a URL's pool by logging each cache key, reporting
 * and rejecting a blank key, rejecting an entry that is no longer valid, and only then asking the
 * wrapped condition. ResponseCacheManager.traverseAndFetchCacheIf wraps its caller's condition in
 * this class before handing it to the pool's forEachUntil.
 */
package app.forest.loader;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.gecko.ResponseCache;
import inbox.util.CacheReporter;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CacheKeyFilter extends Lambda<Boolean> implements Function1<ResponseCache, Boolean> {
    final Function1<ResponseCache, Boolean> condition;

    CacheKeyFilter(Function1<? super ResponseCache, Boolean> condition) {
        // An arity of 1 matches the single ResponseCache argument of invoke.
        super(1);
        this.condition = (Function1<ResponseCache, Boolean>) condition;
    }

    // 实现 f 方法，该方法接受一个 ResponseCache 对象并返回一个布尔值
    @NotNull
    public final Boolean invoke(@NotNull ResponseCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        // 获取 cache 的 key
        String cacheKey = cache.getCacheKey();
        // 输出 cache key 到 debug 日志中
        ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager", "[KeyInfo:traverseAndFetchCacheIf] cache key: " + cacheKey, false, 4, null);
        // 如果 key 是空白的，则返回 false
        if (StringsKt.isBlank(cacheKey)) {
            // 上报缓存 key 为空
            CacheReporter.report$default(CacheReporter.INSTANCE, "ResponseCacheManager", null, null, null, "hash cache key is blank", null, null, null, false, null, null, null, 0, 7918, null);
            // A blank key ends here, after the report, so the condition never sees it.
            return false;
        } else if (!cache.isValid()) {
            // 如果 cache 无效，则返回 false
            return false;
        } else {
            // Reached only for an entry with a non-blank key that is still valid; the condition's
            // result is passed back as a boxed Boolean.
            return condition.invoke(cache) ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
