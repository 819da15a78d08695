/*
 * start subscribes once to from.getAll and hands each emitted list to push, which, for every pair,
 * derives a key, blocks while reading to's current value for that key, merges, and sends the
 * result to to as an event.
 */
package sync;

import app.datasource.DataSource;
import app.datasource.MaybeKt;
import app.util.aggregate.Aggregator;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import source.EventSink;
import source.SourceEvent;

/**
 * Copies every pair of one data source into another: each (key, value) of from goes through the
 * merge strategy (new key, merged value) and is sent to to, if to takes events.
 */
public final class SyncTask<K, V, K1, V1> {
    private final DataSource<K, V> from;
    private final DataSource<K1, V1> to;
    private final Aggregator<K, V, K1, V1> strategy;

    public SyncTask(DataSource<K, V> from, DataSource<K1, V1> to, Aggregator<K, V, K1, V1> strategy) {
        this.from = from;
        this.to = to;
        this.strategy = strategy;
    }

    public Subscription start() {
        // The empty error handler ignores any error from getAll.
        final Disposable disposable = from.getAll().subscribe(this::push, error -> { });
        // The returned Subscription only reports, through toString, whether the getAll
        // subscription has been disposed.
        return new Subscription() {
            @Override
            public String toString() {
                return "SyncTask(disposed=" + disposable.isDisposed() + ")";
            }
        };
    }

    private void push(List<Pair<K, V>> pairs) {
        // When to is not an EventSink or the strategy is not a key-merge one, the whole list is
        // skipped and nothing is sent.
        if (!(to instanceof EventSink) || !(strategy instanceof Aggregator.KeyMergeAggregator)) {
            return;
        }
        Aggregator.KeyMergeAggregator<K, V, K1, V1> merge = (Aggregator.KeyMergeAggregator<K, V, K1, V1>) strategy;
        EventSink<Pair<K1, V1>> sink = (EventSink<Pair<K1, V1>>) to;
        for (Pair<K, V> pair : pairs) {
            K1 key = merge.getKey().invoke(pair.getFirst(), pair.getSecond());
            // Blocks the delivering thread until the load's first emission; the default of(null)
            // makes old null when there is none, so merge sees null for a key that to lacks.
            V1 old = to.load(key).blockingFirst(MaybeKt.<V1>of(null)).get();
            V1 value = merge.getMerge().invoke(pair.getFirst(), pair.getSecond(), old);
            sink.send(new SourceEvent<>(TuplesKt.to(key, value), null));
        }
    }
}
