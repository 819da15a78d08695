package app.datasource;

import app.collection.KeyedCache;

import rf2.o_2;

/**
 * Process-wide registry of data sources by string key, shared through INSTANCE.
 */
public final class DataSourceRegistry {
    public static final DataSourceRegistry INSTANCE;
    private static final KeyedCache sources;

    private DataSourceRegistry() {
    }


    public void register(String k, DataSource<?, ?> v) {
        o_2.j(k, "k");
        o_2.j(v, "v");
        sources.put(k, v);
    }

    static {
        DataSourceRegistry registry = new DataSourceRegistry();
        INSTANCE = registry;
        sources = new KeyedCache<>();
    }
}
