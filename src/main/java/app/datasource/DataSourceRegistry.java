/*
 * Process-wide singleton that holds data sources in a keyed cache, filled by record in CacheKt.
 */
package app.datasource;

import app.collection.KeyedCache;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceRegistry {
    public static final DataSourceRegistry INSTANCE;
    private static final KeyedCache sources;

    private DataSourceRegistry() {
    }


    public void register(String k, DataSource<?, ?> v) {
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Both arguments are null-checked first; what a repeated key does is up to KeyedCache.put.
        sources.put(k, v);
    }

    static {
        DataSourceRegistry registry = new DataSourceRegistry();
        INSTANCE = registry;
        sources = new KeyedCache<>();
    }
}
