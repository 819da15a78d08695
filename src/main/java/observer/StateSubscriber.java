package observer;

import app.subscribe.SubscribeConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One subscriber of a shared StateObserver: maps each state to the selected value and hands it to
 * success when it differs from the value handed before. skipInitial drops the value that is current
 * when the subscriber is added; takeOnce (from the config) stops after the first value.
 */
public final class StateSubscriber<S, R> {
    private final SubscribeConfig<R> config;
    private final Function1<? super S, ? extends R> mapper;
    private final Function1<? super R, Unit> success;
    private final boolean skipInitial;
    private final Function1<? super Throwable, Unit> error;
    private boolean delivered;
    private boolean done;
    private R last;

    public StateSubscriber(SubscribeConfig<R> config, Function1<? super S, ? extends R> mapper,
            Function1<? super R, Unit> success, boolean skipInitial, Function1<? super Throwable, Unit> error) {
        this.config = config;
        this.mapper = mapper;
        this.success = success;
        this.skipInitial = skipInitial;
        this.error = error;
    }

    /** The value current when this subscriber joins; dropped when skipInitial is set. */
    public synchronized void deliverInitial(S state) {
        if (skipInitial) {
            last = mapper.invoke(state);
            delivered = true;
        } else {
            deliver(state);
        }
    }

    public synchronized void deliver(S state) {
        if (done) return;
        try {
            R value = mapper.invoke(state);
            if (delivered && Objects.equals(value, last)) return;
            last = value;
            delivered = true;
            done = config.isTakeOnce();
            success.invoke(value);
        } catch (Throwable t) {
            error.invoke(t);
        }
    }

    /** A handle that runs onDispose once, when it is disposed. */
    public Disposable toDisposable(Function0<Unit> onDispose) {
        return Disposables.fromAction(() -> {
            synchronized (StateSubscriber.this) {
                done = true;
            }
            onDispose.invoke();
        });
    }
}
