package cachefetch;

import app.datasource2.Model;

import datacache.DataCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds fetches backed by a cache (CacheBuilder). */
public final class CacheBuilders {
    private CacheBuilders() {
    }

    /** A fetch through the fetcher whose answers are kept in the cache, set up by configure. */
    public static <REQ, RESP, K, V> CacheBuilder<REQ, RESP, K, V> withCache(Model<K, ?, REQ, RESP> fetcher, DataCache<V> cache,
            Function1<? super CacheBuilder.ConsumerRequestContent<REQ, RESP, K, V>, Unit> configure) {
        CacheBuilder<REQ, RESP, K, V> builder = new CacheBuilder<>(fetcher, cache);
        configure.invoke(builder.getConfig());
        return builder;
    }
}
