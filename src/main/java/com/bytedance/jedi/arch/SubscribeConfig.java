/*
 * Holds the options for one subscription: skip the initial value, run async, ignore errors, drop
 * repeats, how to compare values and which scheduler to use. The constructor turns distinct on,
 * sets Rx's equality predicate as the comparator and takes the default scheduler from
 * JediSchedulers. skipInitial, async and ignoreErrors stay false. Only distinct can be changed
 * after construction.
 */
package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.JediSchedulers;

/**
 * Representation of subscription config parameters.
 */
public final class SubscribeConfig<R> {

    private boolean skipInitial;

    private boolean async;

    private boolean ignoreErrors;

    private boolean distinct;

    private io.reactivex.functions.BiPredicate<R, R> comparator;

    private io.reactivex.Scheduler scheduler;

    /**
     * Initialize {@link SubscribeConfig} with default parameters.
     */
    public SubscribeConfig() {
        // ObjectHelper's equality predicate treats two nulls as equal and otherwise uses equals.
        io.reactivex.functions.BiPredicate equivalence = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(equivalence, "ObjectHelper.equalsPredicate()");

        // The predicate is untyped, so it is cast to BiPredicate<R, R>; erasure makes the cast
        // unchecked.
        @SuppressWarnings("unchecked") final io.reactivex.functions.BiPredicate<R, R> castedEquivalence = (io.reactivex.functions.BiPredicate<R, R>) equivalence;

        this.comparator = castedEquivalence;
        this.distinct = true;
        this.scheduler = JediSchedulers.defaultScheduler();
    }

    /**
     * Check {@link #skipInitial}.
     */
    public final boolean isSkipInitial() {
        return this.skipInitial;
    }

    /**
     * Check {@link #comparator}.
     *
     * @return The predicate used to compare values.
     */
    public final io.reactivex.functions.BiPredicate<R, R> getComparator() {
        return this.comparator;
    }

    /**
     * Check {@link #async}.
     */
    public final boolean isAsync() {
        return this.async;
    }

    /**
     * Check {@link #ignoreErrors}.
     */
    public final boolean isIgnoreErrors() {
        return this.ignoreErrors;
    }

    /**
     * Check {@link #distinct}.
     */
    public final boolean isDistinct() {
        return this.distinct;
    }

    /**
     * Set {@link #distinct}.
     */
    public final void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public final io.reactivex.Scheduler getScheduler() {
        return this.scheduler;
    }
}
