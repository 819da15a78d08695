/*
 * Holds three kinds of aggregation settings, each a pair of function objects kept in private
 * fields and read back through getters; nothing here calls those functions. KeyMergeAggregator
 * pairs a key function of (K, V) with a merge of (K, V, V1). BatchMergeAggregator pairs a function
 * that turns one V into a list of (K1, V1) pairs with a merge of two V1 values.
 * PredicateMergeAggregator pairs a match test of (V, V1) with a merge of (V, V1).
 * AggregatorBuilder.create builds only the key-merge kind, and each kind's no-argument constructor
 * fills both functions with defaults.
 */
package app.util.aggregate;

import androidx.annotation.NonNull;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * The function signatures below read K and V as the incoming key and value, K1 as the produced key
 * and V1 as the accumulated value.
 */
public abstract class Aggregator<K, V, K1, V1> {
    /**
     * Shared builder instance; its create method is the only factory here.
     */
    public static final AggregatorBuilder Companion = new AggregatorBuilder(null);

    /**
     * Private, so only the nested classes in this file can extend Aggregator.
     */
    private Aggregator() {
    }

    /**
     * Subclasses reach the private constructor through this overload by calling super(null).
     */
    public /* synthetic */ Aggregator(DefaultConstructorMarker x0) {
        this();
    }

    public static final class AggregatorBuilder {
        private AggregatorBuilder() {
        }

        public /* synthetic */ AggregatorBuilder(DefaultConstructorMarker x0) {
            this();
        }

        /**
         * Bit 1 of i swaps the key function for RequireNonNullKey and bit 2 swaps the merge for
         * SecondValueMerge. For example, i = 2 keeps the caller's key function and defaults only
         * the merge, while i = 3 ignores both passed functions.
         */
        public static /* synthetic */ Aggregator create$default(AggregatorBuilder aggregatorBuilder, Function2 twoArgFunction, Function3 threeArgFunction, int i, Object obj) {
            if ((i & 1) != 0) {
                twoArgFunction = RequireNonNullKey.INSTANCE;
            }
            if ((i & 2) != 0) {
                threeArgFunction = SecondValueMerge.INSTANCE;
            }
            return aggregatorBuilder.create(twoArgFunction, threeArgFunction);
        }

        @NonNull
        public final <K, V, K1, V1> Aggregator<K, V, K1, V1> create(@NonNull Function2<? super K, ? super V, ? extends K1> twoArgFunction, @NonNull Function3<? super K, ? super V, ? super V1, ? extends V1> threeArgFunction) {
            // Returns a KeyMergeAggregator holding exactly the two given functions, with no null
            // check.
            return new KeyMergeAggregator(twoArgFunction, threeArgFunction);
        }

        /**
         * Uses the incoming key as the output key and ignores the value. The instanceof test fails
         * only for null, so a null key throws a RuntimeException with no message.
         */
        static final class RequireNonNullKey extends Lambda implements Function2 {
            public static final RequireNonNullKey INSTANCE = new RequireNonNullKey();

            @Override
            public final Object invoke(Object k, Object v) {
                Object obj = k;
                if (!(k instanceof Object)) {
                    obj = null;
                }
                if (obj == null) {
                    throw new RuntimeException();
                }
                return obj;
            }

            RequireNonNullKey() {
                super(2);
            }
        }

        static final class SecondValueMerge extends Lambda implements Function3 {
            public static final SecondValueMerge INSTANCE = new SecondValueMerge();

            SecondValueMerge() {
                super(3);
            }

            @Override
            public final Object invoke(Object k, Object v, Object v1) {
                // Returns the incoming value v whether or not it is null, ignoring the key and the
                // current accumulated v1.
                return v == null ? null : v;
            }
        }
    }

    public static final class BatchMergeAggregator<K, V, K1, V1> extends Aggregator<K, V, K1, V1> {
        @NonNull
        private OneArgFunction<? super V, ? extends List<? extends Pair<? extends K1, ? extends V1>>> batch;
        @NonNull
        private Function2<? super V1, ? super V1, ? extends V1> merge;

        /**
         * Returns the stored function cast to exact type parameters; the getMerge getter does the
         * same.
         */
        @NonNull
        public final OneArgFunction<V, List<Pair<K1, V1>>> getBatch() {
            return (OneArgFunction) this.batch;
        }

        @NonNull
        public final Function2<V1, V1, V1> getMerge() {
            return (Function2) this.merge;
        }

        /**
         * Stores both functions as given, without checking them for null.
         */
        public BatchMergeAggregator(@NonNull OneArgFunction<? super V, ? extends List<? extends Pair<? extends K1, ? extends V1>>> oneArgFunction, @NonNull Function2<? super V1, ? super V1, ? extends V1> twoArgFunction) {
            super(null);
            this.batch = oneArgFunction;
            this.merge = twoArgFunction;
        }

        public /* synthetic */ BatchMergeAggregator(OneArgFunction oneArgFunction, Function2 twoArgFunction, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same mask rule as create$default: bit 1 selects EmptyBatchFunction and bit
            // 2 selects FirstValueMerge.
            this((i & 1) != 0 ? EmptyBatchFunction.INSTANCE : oneArgFunction, (i & 2) != 0 ? FirstValueMerge.INSTANCE : twoArgFunction);
        }

        public BatchMergeAggregator() {
            // A mask of 3 sets both bits, so the two null arguments are replaced by the defaults.
            this(null, null, 3, null);
        }

        static final class EmptyBatchFunction extends Lambda implements OneArgFunction {
            public static final EmptyBatchFunction INSTANCE = new EmptyBatchFunction();

            @NonNull
            @Override
            public final List invoke2(Object v) {
                // The default batch yields no pairs for any value.
                return CollectionsKt.emptyList();
            }

            EmptyBatchFunction() {
                super(1);
            }
        }

        static final class FirstValueMerge extends Lambda implements Function2 {
            public static final FirstValueMerge INSTANCE = new FirstValueMerge();

            FirstValueMerge() {
                super(2);
            }

            @Override
            public final Object invoke(Object v1, Object v12) {
                // Keeps the first argument and drops the second.
                return v1;
            }
        }
    }

    public static final class KeyMergeAggregator<K, V, K1, V1> extends Aggregator<K, V, K1, V1> {
        @NonNull
        private Function2<? super K, ? super V, ? extends K1> key;
        @NonNull
        private Function3<? super K, ? super V, ? super V1, ? extends V1> merge;

        @NonNull
        public final Function2<K, V, K1> getKey() {
            return (Function2) this.key;
        }

        @NonNull
        public final Function3<K, V, V1, V1> getMerge() {
            return (Function3) this.merge;
        }

        /**
         * Stores both functions as given, without checking them for null.
         */
        public KeyMergeAggregator(@NonNull Function2<? super K, ? super V, ? extends K1> twoArgFunction, @NonNull Function3<? super K, ? super V, ? super V1, ? extends V1> threeArgFunction) {
            super(null);
            this.key = twoArgFunction;
            this.merge = threeArgFunction;
        }

        public /* synthetic */ KeyMergeAggregator(Function2 twoArgFunction, Function3 threeArgFunction, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 selects the nested RequireNonNullKey and bit 2 the nested SecondValueMerge.
            // The no-argument constructor passes 3, so it gets both defaults.
            this((i & 1) != 0 ? RequireNonNullKey.INSTANCE : twoArgFunction, (i & 2) != 0 ? SecondValueMerge.INSTANCE : threeArgFunction);
        }

        public KeyMergeAggregator() {
            this(null, null, 3, null);
        }

        /**
         * Behaves the same as AggregatorBuilder.RequireNonNullKey: it returns a non-null key
         * unchanged and throws RuntimeException on a null key.
         */
        static final class RequireNonNullKey extends Lambda implements Function2 {
            public static final RequireNonNullKey INSTANCE = new RequireNonNullKey();

            @Override
            public final Object invoke(Object k, Object v) {
                Object obj = k;
                if (!(k instanceof Object)) {
                    obj = null;
                }
                if (obj == null) {
                    throw new RuntimeException();
                }
                return obj;
            }

            RequireNonNullKey() {
                super(2);
            }
        }

        static final class SecondValueMerge extends Lambda implements Function3 {
            public static final SecondValueMerge INSTANCE = new SecondValueMerge();

            SecondValueMerge() {
                super(3);
            }

            @Override
            public final Object invoke(Object k, Object v, Object v1) {
                // Same as the builder's default merge: the result is always v, so an existing v1
                // is replaced.
                return v == null ? null : v;
            }
        }
    }

    public static final class PredicateMergeAggregator<K, V, K1, V1> extends Aggregator<K, V, K1, V1> {
        @NonNull
        private Function2<? super V, ? super V1, Boolean> predicate;
        @NonNull
        private Function2<? super V, ? super V1, ? extends V1> merge;

        @NonNull
        public final Function2<V, V1, Boolean> getPredicate() {
            return (Function2) this.predicate;
        }

        @NonNull
        public final Function2<V, V1, V1> getMerge() {
            return (Function2) this.merge;
        }

        public PredicateMergeAggregator(@NonNull Function2<? super V, ? super V1, Boolean> twoArgFunction, @NonNull Function2<? super V, ? super V1, ? extends V1> twoArgFunction2) {
            super(null);
            this.predicate = twoArgFunction;
            this.merge = twoArgFunction2;
        }

        public /* synthetic */ PredicateMergeAggregator(Function2 twoArgFunction, Function2 twoArgFunction2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 selects AlwaysTruePredicate and bit 2 selects this class's SecondValueMerge.
            // The no-argument constructor passes 3, so both defaults are used.
            this((i & 1) != 0 ? AlwaysTruePredicate.INSTANCE : twoArgFunction, (i & 2) != 0 ? SecondValueMerge.INSTANCE : twoArgFunction2);
        }

        public PredicateMergeAggregator() {
            this(null, null, 3, null);
        }

        static final class AlwaysTruePredicate extends Lambda implements Function2 {
            public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

            @Override
            public Object invoke(Object v, Object v1) {
                // Boxes the result of matches, which is true for every pair, including nulls.
                return matches(v, v1);
            }

            AlwaysTruePredicate() {
                super(2);
            }

            public final boolean matches(Object v, Object v1) {
                return true;
            }
        }

        static final class SecondValueMerge extends Lambda implements Function2 {
            public static final SecondValueMerge INSTANCE = new SecondValueMerge();

            SecondValueMerge() {
                super(2);
            }

            @Override
            public final Object invoke(Object v, Object v1) {
                // Returns the current accumulated value v1, discarding the incoming v.
                return v1;
            }
        }
    }
}
