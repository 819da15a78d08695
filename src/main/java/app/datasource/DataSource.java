/*
 * Contract for a keyed source of values: load one value by key as a stream of Maybe, list all
 * pairs, or merge in other sources.
 */
package app.datasource;

import app.stream.DataStream;

import kotlin.Pair;

import java.util.List;

import io.reactivex.Observable;

public interface DataSource<K, V> {
    public DataStream<Pair<K, V>> keyFactory();

    public Observable<Maybe<V>> load(K key);

    public Observable<List<Pair<K, V>>> merge(boolean force, DataSource<?, ?> ... sources);

    public Observable<List<Pair<K, V>>> getAll();
}
