/*
 * Keys a data stream by its class and hash code, and records a data source in the shared registry
 * under that key.
 */
package app.datasource;

import app.stream.DataStream;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKt {
    public static final String keyOf(DataStream<?> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$key");
        // The same class with equal hash codes yields the same key.
        return receiver.getClass() + "_" + receiver.hashCode();
    }

    public static final void record(DataStream<?> receiver, DataSource<?, ?> ds) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$record");
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        DataSourceRegistry.INSTANCE.register(CacheKt.keyOf(receiver), ds);
    }
}
