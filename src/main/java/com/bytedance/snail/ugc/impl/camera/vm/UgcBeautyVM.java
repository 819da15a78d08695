/*
 * View model for the camera's beauty panel, holding BeautyState and changing it only through small
 * reducer objects passed to setState. fetchBeautyEffects loads the effect list: it returns early
 * if the state already has effects, disposes any earlier subscription, subscribes to the
 * repository's effects observable and only then asks the repository to fetch. Results arrive as
 * Kotlin Result values; the handler logs them and stores only non-empty lists. The repository is
 * created lazily on first use.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.jvm.functions.Function1;
import app.filter.EffectRepository;
import app.ugc.state.BeautyState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import logging.Logger2;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Observable;

public final class UgcBeautyVM extends AssemViewModel<BeautyState> {

    /**
     * Created on the first getBeautyRepo call through BeautyRepoFactory, then reused for both
     * subscribing and fetching.
     */
    private final Lazy beautyRepo = LazyKt.lazy(
        BeautyRepoFactory.INSTANCE
    );
    /**
     * Subscription from the latest fetch, kept so a repeated fetch can dispose it first; also
     * registered with the caller's CompositeDisposable.
     */
    private Disposable fetchDisposable;

    public final void setBeautyEnabled(final boolean enable) {
        setState(new BeautyEnabledUpdate(enable));
    }

    public final void updateBeautyFlags(final boolean enabled, final boolean needUpdate) {
        setState(new BeautyFlagsUpdate(enabled, needUpdate));
    }

    public final void resetBeauty() {
        setState(BeautyStateReset.INSTANCE);
    }

    private final void applyEffects(List<? extends Effect> effect) {
        setState(new EffectListUpdate(effect));
    }

    private final EffectRepository getBeautyRepo() {
        return (EffectRepository) this.beautyRepo.getValue();
    }

    @Override
    protected BeautyState defaultState() {
        return new BeautyState(false, null, false, false, 15, null);
    }

    public final void fetchBeautyEffects(CompositeDisposable compositeDisposable) {
        // A non-empty list means an earlier fetch already stored effects, so no subscription is
        // made; an empty list triggers a fetch.
        if (!((BeautyState) getState()).getBeautyEffectList().isEmpty()) {
            Logger2.info("beauty module, no need fetch");
            return;
        }

        Logger2.info("beauty module, fetch start");
        // Disposing the previous subscription keeps repeated calls from leaving several handlers
        // attached to the same observable.
        Disposable disposable = this.fetchDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        // observeOn with the IO scheduler delivers results on an IO thread, so the handler and its
        // setState call run there.
        Observable observable = getBeautyRepo().getEffectsObservable().observeOn(io.reactivex.schedulers.Schedulers.io());

        // Logs the fetch outcome and stores a non-empty effect list in the state
        final class FetchResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handleResult(obj);
                return Unit.INSTANCE;
            }

            public final void handleResult(Object result) {
                Object value = result;
                // A Result.Failure maps to null and then to an empty list, so a failed fetch
                // counts as zero effects; any other value is cast to List.
                List listOrNull = (List) ((value instanceof Result.Failure) ? null : value);
                if (listOrNull == null) {
                    listOrNull = CollectionsKt.emptyList();
                }
                Logger2.info("beauty module, fetch result -> " + !(result instanceof Result.Failure) + ", effect count = " + listOrNull.size());
                if (!(result instanceof Result.Failure)) {
                    Logger2.info("beauty load ready, " + listOrNull.size());
                } else {
                    Logger2.info("beauty load failed");
                    // The failure's exception is logged separately through Logger2.exception when
                    // present.
                    Throwable th = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (th != null) {
                        Logger2.exception(th);
                    }
                }
                // Only non-empty lists are stored, so after a failure or an empty success the
                // state stays empty and a later fetchBeautyEffects call tries again.
                if (!listOrNull.isEmpty()) {
                    applyEffects(listOrNull);
                }
            }

            FetchResultHandler() {
                super(1);
            }
        }

        Function1 callback = new FetchResultHandler();

        // Adapts the Kotlin callback to an RxJava Consumer through a static forwarder; the error
        // lambda below does the same for FetchErrorLogger.
        Consumer onResult = (x) -> dispatchFetchResult(callback, x);

        Function1 onError = FetchErrorLogger.INSTANCE;
        Disposable subscription = observable.subscribe(onResult, (x) -> dispatchFetchError(onError, x));

        // addTo registers the subscription with the caller's container and returns it, so
        // disposing that container also ends this fetch.
        this.fetchDisposable = DisposableKt.addTo(subscription, compositeDisposable);
        // The fetch starts only after subscribing, so the subscriber is already attached when the
        // fetch runs.
        getBeautyRepo().fetchEffects();
    }

    /**
     * Static forwarders called from the two lambdas above; each passes the emitted value or error
     * straight to its Kotlin callback.
     */
    private static final void dispatchFetchResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void dispatchFetchError(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
