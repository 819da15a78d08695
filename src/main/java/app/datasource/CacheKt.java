package app.datasource;

import app.stream.DataStream;

import rf2.o_2;

public final class CacheKt {
    public static final String keyOf(DataStream<?> receiver) {
        o_2.j(receiver, "$this$key");
        // The key is the class string plus the hash code, e.g. "class app.stream.Foo_42".
        return receiver.getClass() + "_" + receiver.hashCode();
    }

    public static final void record(DataStream<?> receiver, DataSource<?, ?> ds) {
        o_2.j(receiver, "$this$record");
        o_2.j(ds, "ds");
        DataSourceRegistry.INSTANCE.register(CacheKt.keyOf(receiver), ds);
    }
}
