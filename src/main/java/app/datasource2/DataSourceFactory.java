/*
 * createDataSource ignores the model and returns a fresh MemorySource, which is data source, key
 * factory and event sink at once. send stores each event's pair in an insertion-ordered map and
 * publishes a new snapshot list through a BehaviorSubject. getAll subscribers therefore get the
 * current list at once and each later one. load reads the map directly and emits a single value.
 */
package app.datasource2;

import app.datasource.DataSource;
import app.datasource.Maybe;
import app.datasource.MaybeKt;
import app.stream.DataStream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import source.EventSink;
import source.SourceEvent;

/** Makes the data source of a model: an in-memory store of its key/value pairs that takes pushed events. */
public final class DataSourceFactory {
    private DataSourceFactory() {
    }

    public static <K, V> DataSource<K, V> createDataSource(Object model) {
        return new MemorySource<>();
    }

    static final class MemorySource<K, V> implements DataSource<K, V>, EventSink<Pair<K, V>>, DataStream<Pair<K, V>> {
        private final Map<K, V> values = new LinkedHashMap<>();
        /**
         * Starts with an empty list, so a subscriber before any send gets [].
         */
        private final BehaviorSubject<List<Pair<K, V>>> all = BehaviorSubject.createDefault(new ArrayList<>());

        @Override
        public synchronized void send(SourceEvent<Pair<K, V>> event) {
            Pair<K, V> pair = event.getValue();
            // A repeated key keeps its first position in the LinkedHashMap; only its value
            // changes.
            values.put(pair.getFirst(), pair.getSecond());
            all.onNext(snapshot());
        }

        /**
         * A fresh list per send, so lists already emitted do not change with later sends; called
         * under the send lock.
         */
        private List<Pair<K, V>> snapshot() {
            List<Pair<K, V>> list = new ArrayList<>();
            for (Map.Entry<K, V> entry : values.entrySet()) {
                list.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
            return list;
        }

        @Override
        public DataStream<Pair<K, V>> keyFactory() {
            return this;
        }

        @Override
        public synchronized Observable<Maybe<V>> load(K key) {
            // The value is read once, at call time; later sends do not reach this Observable.
            return Observable.just(MaybeKt.of(values.get(key)));
        }

        @Override
        public Observable<List<Pair<K, V>>> merge(boolean force, DataSource<?, ?>... sources) {
            // force and sources are ignored; this is the same stream as getAll.
            return getAll();
        }

        @Override
        public Observable<List<Pair<K, V>>> getAll() {
            return all;
        }
    }
}
