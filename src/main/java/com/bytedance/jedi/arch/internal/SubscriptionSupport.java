/*
 * Turns a view model's state stream into a stream of one property wrapped in Tuple1. The stream
 * can optionally drop repeats and the first value, and is moved to the config's scheduler unless
 * async. It then subscribes the callback and disposes the subscription when the owner's lifecycle
 * is destroyed.
 */
package com.bytedance.jedi.arch.internal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bytedance.jedi.arch.JediViewModel;
import com.bytedance.jedi.arch.State;
import com.bytedance.jedi.arch.SubscribeConfig;
import com.bytedance.jedi.arch.Tuple1;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;

/** Subscribes a receiver to one property of a view model's state, for as long as its lifecycle lives. */
public final class SubscriptionSupport {
    private SubscriptionSupport() {
    }

    public static <T> SubscribeConfig<T> defaultConfig() {
        return new SubscribeConfig<>();
    }

    /**
     * Returns the config unchanged; target is not read.
     */
    public static <T> SubscribeConfig<T> adaptConfig(Object target, SubscribeConfig<T> config) {
        return config;
    }

    public static <S extends State, A> Disposable selectSubscribe(JediViewModel<S> model, LifecycleOwner owner,
            KProperty1<S, ? extends A> prop1, SubscribeConfig<Tuple1<A>> config, Function1<? super A, Unit> subscriber) {
        Observable<Tuple1<A>> values = model.getStore().getObservable().map(state -> new Tuple1<A>(prop1.get(state)));
        // Compares the wrapped property with the config's comparator, so a state change that
        // leaves this property equal does not reach the subscriber.
        if (config.isDistinct()) {
            values = values.distinctUntilChanged(config.getComparator());
        }
        // Applied after the distinct step, so it drops the first value of that filtered stream,
        // and only later changes are delivered.
        if (config.isSkipInitial()) {
            values = values.skip(1);
        }
        // In async mode values arrive on whatever thread the store emits on; otherwise they arrive
        // on the config's scheduler.
        if (!config.isAsync()) {
            values = values.observeOn(config.getScheduler());
        }
        // Errors go to the RxJava global handler unless ignoreErrors is set, in which case they
        // are dropped. In either case the error callback ends the stream quietly.
        Disposable disposable = values.subscribe(value -> subscriber.invoke(value.getValue()), error -> {
            if (!config.isIgnoreErrors()) {
                RxJavaPlugins.onError(error);
            }
        });
        // With a null owner nothing disposes the subscription, and the caller must dispose the
        // returned Disposable.
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    disposable.dispose();
                }
            });
        }
        return disposable;
    }
}
