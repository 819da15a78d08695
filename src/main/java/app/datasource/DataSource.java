package app.datasource;

import app.stream.DataStream;

import df2.o_2;

import java.util.List;

import yd2.k_2;

/**
 * Keyed source of values; load wraps its result in a Maybe.
 */
public interface DataSource<K, V> {
    public DataStream<o_2<K, V>> keyFactory();

    public k_2<Maybe<V>> load(K key);

    public k_2<List<o_2<K, V>>> merge(boolean force, DataSource<?, ?> ... sources);

    public k_2<List<o_2<K, V>>> getAll();
}
