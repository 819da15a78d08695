/*
 * Declares the state store of one assem view model. Callers give it a coroutine scope and a
 * default state, then read or reduce the state either at once or in posting order. Subscriptions
 * can select one to four properties, an async property, or the whole state. Every subscribe method
 * takes a lifecycle owner, a SubscribeConfig, a Boolean predicate and an error callback, and
 * returns a Subscription handle. StateSubscriber passes its isSubscriptionEnabled check as that
 * predicate.
 */
package app.subscribe;

import androidx.lifecycle.LifecycleOwner;

import app.webview3.Async;
import app.webview3.Tuple2;
import app.webview3.Tuple4;

import com.bytedance.jedi.arch.Tuple1;
import com.bytedance.jedi.arch.Tuple3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The state of one assem view model: read, reduced, and subscribed to whole or by selected
 * properties.
 */
public interface StateHolder<S extends AssemFragmentState> {
    /**
     * Takes a coroutine scope from the caller; the interface has no getter for it, so only
     * implementations read it.
     */
    void setScope(CoroutineScope scope);

    /**
     * Sets a value of the same type S that getState returns and that reducers receive and produce.
     */
    void setDefaultState(S state);

    /**
     * Returns S directly, unlike readState, which hands it to a callback after earlier posted
     * reductions; this signature promises no such ordering against reduceLater.
     */
    S getState();

    /** Applies reducer to the current state now. */
    void reduce(Function1<? super S, ? extends S> reducer);

    /** Hands the state to block once the reductions posted before it have run. */
    void readState(Function1<? super S, Unit> block);

    /** Posts reducer to run after the reductions posted before it. */
    void reduceLater(Function1<? super S, ? extends S> reducer);

    <R> Subscription subscribeSelect(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends Async<? extends R>> prop,
            SubscribeConfig<Tuple1<Async<R>>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error, Function0<Unit> loading, Function1<? super R, Unit> success);

    <A> Subscription subscribeGeneric(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            SubscribeConfig<Tuple1<A>> config, Function0<Boolean> predicate, Function1<? super Throwable, Unit> error,
            Function1<? super A, Unit> subscriber);

    <A, B> Subscription subscribePair(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error, Function2<? super A, ? super B, Unit> subscriber);

    <A, B, C> Subscription subscribeTriple(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config,
            Function0<Boolean> predicate, Function1<? super Throwable, Unit> error,
            Function3<? super A, ? super B, ? super C, Unit> subscriber);

    <A, B, C, D> Subscription subscribeQuad(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            SubscribeConfig<Tuple4<A, B, C, D>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error,
            Function4<? super A, ? super B, ? super C, ? super D, Unit> subscriber);

    /**
     * Here error comes before predicate, the reverse of the selecting methods above, so positional
     * callers must pass them in this order.
     */
    Subscription subscribeState(LifecycleOwner lifecycleOwner, SubscribeConfig<S> config,
            Function1<? super Throwable, Unit> error, Function0<Boolean> predicate, Function1<? super S, Unit> subscriber);

    /** Ends every subscription of this holder. */
    void dispose();
}
