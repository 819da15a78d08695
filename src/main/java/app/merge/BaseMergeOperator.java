/*
 * Base for merge operators whose sync calls all start through the shared default implementation.
 * Each resulting subscription is also kept in one composite owned by the operator.
 */
package app.merge;

import app.datasource.DataSource;
import app.util.aggregate.Aggregator;

import kotlin.jvm.internal.Intrinsics;

import sync.CompositeSubscription;
import sync.Subscription;

/**
 * Merge operator that keeps every started sync in a composite subscription.
 */
public abstract class BaseMergeOperator extends MergeNode implements MergeOperator, Subscription {
    private final CompositeSubscription merger = new CompositeSubscription();

    @Override // app.merge.MergeOperator
    public final <K, V, K1, V1> Subscription sync(DataSource<K, V> from, DataSource<K1, V1> to, Aggregator<K, V, K1, V1> mergeStrategy) {
        Intrinsics.checkParameterIsNotNull(from, "from");
        Intrinsics.checkParameterIsNotNull(to, "to");
        Intrinsics.checkParameterIsNotNull(mergeStrategy, "mergeStrategy");
        // The sync task is already started when it returns here, before it is added to the
        // composite.
        Subscription subscription = MergeOperatorDefaults.mergeStreams(this, from, to, mergeStrategy);
        // The same subscription is also returned, so the caller and the composite each hold a
        // handle to it.
        this.merger.add(subscription);
        return subscription;
    }
}
