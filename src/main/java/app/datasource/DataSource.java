package app.datasource;

import app.stream.DataStream;

import kotlin.Pair;

import java.util.List;

import yd2.k_2;

/**
 * Keyed source of values; load wraps its result in a Maybe.
 */
public interface DataSource<K, V> {
    public DataStream<Pair<K, V>> keyFactory();

    public k_2<Maybe<V>> load(K key);

    public k_2<List<Pair<K, V>>> merge(boolean force, DataSource<?, ?> ... sources);

    public k_2<List<Pair<K, V>>> getAll();
}
