/*
 * Declares one sync operation between two typed data sources and holds its static defaults.
 * mergeWithDefaults fills in a default strategy built from ValueSelector when the mask marks it as
 * omitted. mergeStreams creates a SyncTask and starts it, returning its subscription.
 */
package app.merge;

import app.datasource.DataSource;
import app.util.aggregate.Aggregator;

import kotlin.jvm.internal.Intrinsics;

import sync.Subscription;
import sync.SyncTask;

/**
 * Syncs one data source into another using a merge strategy.
 */
public interface MergeOperator {
    public <K, V, K1, V1> Subscription sync(DataSource<K, V> from, DataSource<K1, V1> to, Aggregator<K, V, K1, V1> mergeStrategy);

    public static final class MergeOperatorDefaults {
        /**
         * Bit 4 marks the third argument, mergeStrategy, as omitted. For example, a mask of 4
         * swaps in an aggregator built from ValueSelector, while a mask of 0 uses the given
         * strategy.
         */
        public static Subscription mergeWithDefaults(MergeOperator mergeOperator, DataSource from, DataSource to, Aggregator mergeStrategy, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sync");
            }
            if ((mask & 4) != 0) {
                mergeStrategy = Aggregator.AggregatorBuilder.create$default(Aggregator.Companion, null, ValueSelector.INSTANCE, 1, null);
            }
            return mergeOperator.sync(from, to, mergeStrategy);
        }

        public static <K, V, K1, V1> Subscription mergeStreams(MergeOperator mergeOperator, DataSource<K, V> from, DataSource<K1, V1> to, Aggregator<K, V, K1, V1> mergeStrategy) {
            Intrinsics.checkParameterIsNotNull(from, "from");
            Intrinsics.checkParameterIsNotNull(to, "to");
            Intrinsics.checkParameterIsNotNull(mergeStrategy, "mergeStrategy");
            // No work is done until start(), which is called here right away.
            return new SyncTask<>(from, to, mergeStrategy).start();
        }
    }
}
