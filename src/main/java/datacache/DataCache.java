package datacache;

import app.datasource.DataSource;
import app.datasource.DataSourceKt;
import app.datasource.Maybe;
import app.keyvalue.BaseKeyValueModel;

import source.EventSink;
import source.SourceEvent;

import kotlin.TuplesKt;

/**
 * An in-memory store of values by key (the filter repository keeps its last filter list in one):
 * its values live in its data source (DataSourceKt.toDataSource), which observers and syncs see.
 */
public class DataCache<V> extends BaseKeyValueModel<Object, V> {
    public DataCache() {
    }

    /** The value kept under the key, or null. */
    public V get(Object key) {
        Maybe<V> value = DataSourceKt.toDataSource(this).load(key).blockingFirst();
        return value.get();
    }

    /** Keeps the value under the key, in place of the one before. */
    @SuppressWarnings("unchecked")
    public void put(Object key, V value) {
        DataSource<Object, V> source = DataSourceKt.toDataSource(this);
        ((EventSink<kotlin.Pair<Object, V>>) source).send(new SourceEvent<>(TuplesKt.to(key, value), null));
    }
}
