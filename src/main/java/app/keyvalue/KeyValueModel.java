package app.keyvalue;

/** A key/value store model (a cache of values by key); its data source is reached through DataSourceKt.toDataSource. */
public interface KeyValueModel<K, V> {
}
