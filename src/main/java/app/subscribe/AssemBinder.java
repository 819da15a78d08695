/*
 * Lets an object that is both a lifecycle owner and a scope context subscribe to an assem view
 * model's state store, to the whole state or to selected properties. Every default method forwards
 * to a static in DefaultImpls that takes the binder as its first argument. Each subscription uses
 * the binder's owner, the view model's store and the default config chosen by whether the view
 * model is reused. It wraps the caller's callback so that the callback first receives the binder's
 * current scope context. The *Subscribe forms reach the store by calling the static bind* forms,
 * except asyncSubscribe, which uses the subscriber owner and isBinderActive.
 */
package app.subscribe;

import androidx.lifecycle.LifecycleOwner;

import assem.vm.AssemAsyncValue;
import assem.vm.AssemResult1;
import assem.vm.AssemResult2;
import assem.vm.AssemResult3;
import assem.vm.AssemResult4;
import assem.vm.Optional;
import assem.vm.Property;
import assem.vm.PropertyPair;
import assem.vm.PropertyQuad;
import assem.vm.PropertyTriple;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty1;

import scope.ScopeContext;
import scope.ScopeFlow;
import scope.ScopeHandle;
import scope.ScopeHolder;
import scope.ScopeOwner;

/**
 * A view model binder that is its own scope context (the quoted video and sticker interceptors): the
 * state, one to four properties, an optional or an async property of a view model, bound to the
 * binder's lifecycle on the view model's state store with the default subscribe config; the
 * callbacks get the binder's scope context. Two forms of names (bind* and *Subscribe), each
 * implementer overriding the one it uses; DefaultImpls holds the implementations.
 */
public interface AssemBinder extends LifecycleOwner, ScopeContext {

    /**
     * Forwards to DefaultImpls.bindState. Its store call hands each whole state to the callback
     * together with getScopeContext() as read at delivery time.
     */
    default <S extends AssemFragmentState> Subscription bindState(AssemViewModel<S> vm, Producer<S> stateSource,
            Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> callback) {
        return DefaultImpls.bindState(this, vm, stateSource, onError, callback);
    }

    /**
     * The accessor selects one property of the state. The callback fires with that property's
     * value through the store's generic subscription.
     */
    default <S extends AssemFragmentState, A> Subscription bindProperty(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor,
            Producer<Property<A>> stateSource, Function1<? super Throwable, Unit> onError,
            Function2<? super ScopeContext, ? super A, Unit> callback) {
        return DefaultImpls.bindProperty(this, vm, accessor, stateSource, onError, callback);
    }

    /**
     * Both accessors go to the store's pair subscription, and the callback receives the two values
     * in accessor order.
     */
    default <S extends AssemFragmentState, A, B> Subscription bindTwoProperties(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor1,
            KProperty1<S, ? extends B> accessor2, Producer<PropertyPair<A, B>> stateSource,
            Function1<? super Throwable, Unit> onError, Function3<? super ScopeContext, ? super A, ? super B, Unit> callback) {
        return DefaultImpls.bindTwoProperties(this, vm, accessor1, accessor2, stateSource, onError, callback);
    }

    /**
     * Same as the pair form with a third accessor, routed to the store's triple subscription.
     */
    default <S extends AssemFragmentState, A, B, C> Subscription bindThreeProperties(AssemViewModel<S> vm,
            KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3,
            Producer<PropertyTriple<A, B, C>> stateSource, Function1<? super Throwable, Unit> onError,
            Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> callback) {
        return DefaultImpls.bindThreeProperties(this, vm, accessor1, accessor2, accessor3, stateSource, onError, callback);
    }

    default <S extends AssemFragmentState, A, B, C, D> Subscription bindFourProperties(AssemViewModel<S> vm,
            KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3,
            KProperty1<S, ? extends D> accessor4, Producer<PropertyQuad<A, B, C, D>> stateSource,
            Function1<? super Throwable, Unit> onError,
            Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> callback) {
        return DefaultImpls.bindFourProperties(this, vm, accessor1, accessor2, accessor3, accessor4, stateSource, onError, callback);
    }

    /**
     * clearCallback runs when the property holds a null Optional or an Optional with no value.
     * Otherwise updateCallback runs with the unwrapped value.
     */
    default <S extends AssemFragmentState, T> Subscription bindOptional(AssemViewModel<S> vm, KProperty1<S, ? extends Optional<? extends T>> accessor,
            Producer<Property<Optional<T>>> stateSource, Function1<? super Throwable, Unit> onError, Function0<Unit> clearCallback,
            Function1<? super T, Unit> updateCallback) {
        return DefaultImpls.bindOptional(this, vm, accessor, stateSource, onError, clearCallback, updateCallback);
    }

    default LifecycleOwner getHostOwner() {
        return DefaultImpls.getHostOwner(this);
    }

    default LifecycleOwner getOwner() {
        return DefaultImpls.getOwner(this);
    }

    /**
     * Every bind* and *Subscribe subscription except asyncSubscribe is tied to this owner.
     * Overriding it moves all of them at once.
     */
    default LifecycleOwner getBindingOwner() {
        return DefaultImpls.getBindingOwner(this);
    }

    /**
     * The default is true. Whatever an override returns is read through the function that
     * DefaultImpls.enabled builds, not once at subscribe time.
     */
    default boolean isBindingEnabled() {
        return DefaultImpls.isBindingEnabled(this);
    }

    default ScopeOwner getScopeOwner() {
        return DefaultImpls.getScopeOwner(this);
    }

    /**
     * Every wrapped callback calls this at delivery. An override therefore changes the context
     * handed to callbacks of subscriptions that already exist.
     */
    default ScopeContext getScopeContext() {
        return DefaultImpls.getScopeContext(this);
    }

    default ScopeContext getHostScopeContext() {
        return DefaultImpls.getHostScopeContext(this);
    }

    /**
     * The holder returned is a reference to getScopeContext, so it yields whatever the binder
     * answers when the holder is asked, not a snapshot.
     */
    default ScopeHolder<ScopeContext> getScopeHolder() {
        return DefaultImpls.getScopeHolder(this);
    }

    /**
     * Forwards to bindState with no state source, so it shares that method's owner, config and
     * enabled check.
     */
    default <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, ResultCallback<S> config,
            Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> onChange) {
        return DefaultImpls.subscribe(this, model, config, onError, onChange);
    }

    default <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            ResultCallback<AssemResult1<A>> config, Function1<? super Throwable, Unit> onError,
            Function2<? super ScopeContext, ? super A, Unit> onChange) {
        return DefaultImpls.selectSubscribe(this, model, prop1, config, onError, onChange);
    }

    default <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, ResultCallback<AssemResult2<A, B>> config, Function1<? super Throwable, Unit> onError,
            Function3<? super ScopeContext, ? super A, ? super B, Unit> onChange) {
        return DefaultImpls.selectSubscribe(this, model, prop1, prop2, config, onError, onChange);
    }

    default <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            ResultCallback<AssemResult3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> onChange) {
        return DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, config, onError, onChange);
    }

    default <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, ResultCallback<AssemResult4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
        return DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, prop4, config, onError, onChange);
    }

    /**
     * Unlike every other form, this one is bound to getSubscriberLifecycleOwner and gated by
     * isBinderActive. onLoading and onSuccess go straight to the store's select subscription,
     * without the scope-context wrapping the other forms add.
     */
    default <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends AssemAsyncValue<? extends T>> prop, ResultCallback<AssemResult1<AssemAsyncValue<T>>> config,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading, Function1<? super T, Unit> onSuccess) {
        return DefaultImpls.asyncSubscribe(this, model, prop, config, onError, onLoading, onSuccess);
    }

    default LifecycleOwner getHostLifecycleOwner() {
        return DefaultImpls.getHostLifecycleOwner(this);
    }

    default LifecycleOwner getLifecycleOwner() {
        return DefaultImpls.getLifecycleOwner(this);
    }

    /**
     * Among the subscriptions here, only asyncSubscribe reads this owner. The default is the
     * binder itself.
     */
    default LifecycleOwner getSubscriberLifecycleOwner() {
        return DefaultImpls.getSubscriberLifecycleOwner(this);
    }

    /**
     * The async counterpart of isBindingEnabled: it is handed to the store as a function and is
     * true unless overridden.
     */
    default boolean isBinderActive() {
        return DefaultImpls.isBinderActive(this);
    }

    default ScopeFlow getScopeFlow() {
        return DefaultImpls.getScopeFlow(this);
    }

    /**
     * Like getScopeHolder, a live reference to getScopeContext rather than a captured context.
     */
    default ScopeHandle<ScopeContext> getScopeHandle() {
        return DefaultImpls.getScopeHandle(this);
    }

    /**
     * The raw types and unchecked casts let these generic methods pass typed accessors and
     * callbacks to the store's untyped subscribe methods. The casts then restore the binder's type
     * parameters on each delivered value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        // Each subscription is made on the given view model's own store, and the returned
        // Subscription is the store's.
        private static StateHolder store(AssemViewModel<?> vm) {
            return vm.getStore();
        }

        // The config depends only on vm.isReuse(), so a reused and a non-reused view model can get
        // different subscribe behaviour from the same binder.
        private static SubscribeConfig config(AssemViewModel<?> vm) {
            return ViewModelConfigs.defaultConfig(vm.isReuse());
        }

        // A bound method reference, called each time the store invokes it, so an override of
        // isBindingEnabled is always seen.
        private static Function0<Boolean> enabled(AssemBinder b) {
            return b::isBindingEnabled;
        }

        public static <S extends AssemFragmentState> Subscription bindState(AssemBinder b, AssemViewModel<S> vm, Producer<S> stateSource,
                Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> callback) {
            // subscribeState takes onError before the enabled check, while the property
            // subscriptions below take the enabled check first. Keep each store call's argument
            // order as it stands.
            return store(vm).subscribeState(b.getBindingOwner(), config(vm), onError, enabled(b),
                    (Function1) state -> callback.invoke(b.getScopeContext(), (S) state));
        }

        public static <S extends AssemFragmentState, A> Subscription bindProperty(AssemBinder b, AssemViewModel<S> vm,
                KProperty1<S, ? extends A> accessor, Producer<Property<A>> stateSource, Function1<? super Throwable, Unit> onError,
                Function2<? super ScopeContext, ? super A, Unit> callback) {
            // bindProperty and bindOptional both use subscribeGeneric and differ only in the
            // callback wrapper.
            return store(vm).subscribeGeneric(b.getBindingOwner(), (KProperty1) accessor, config(vm), enabled(b), onError,
                    (Function1) a -> callback.invoke(b.getScopeContext(), (A) a));
        }

        public static <S extends AssemFragmentState, A, B> Subscription bindTwoProperties(AssemBinder b, AssemViewModel<S> vm,
                KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, Producer<PropertyPair<A, B>> stateSource,
                Function1<? super Throwable, Unit> onError, Function3<? super ScopeContext, ? super A, ? super B, Unit> callback) {
            // The wrapper receives the two values in accessor order and puts the current scope
            // context in front of them.
            return store(vm).subscribePair(b.getBindingOwner(), (KProperty1) accessor1, (KProperty1) accessor2, config(vm),
                    enabled(b), onError, (Function2) (x, y) -> callback.invoke(b.getScopeContext(), (A) x, (B) y));
        }

        public static <S extends AssemFragmentState, A, B, C> Subscription bindThreeProperties(AssemBinder b, AssemViewModel<S> vm,
                KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3,
                Producer<PropertyTriple<A, B, C>> stateSource, Function1<? super Throwable, Unit> onError,
                Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> callback) {
            // Each of the three values is cast back to its accessor's type before the callback
            // runs.
            return store(vm).subscribeTriple(b.getBindingOwner(), (KProperty1) accessor1, (KProperty1) accessor2,
                    (KProperty1) accessor3, config(vm), enabled(b), onError,
                    (Function3) (x, y, z) -> callback.invoke(b.getScopeContext(), (A) x, (B) y, (C) z));
        }

        public static <S extends AssemFragmentState, A, B, C, D> Subscription bindFourProperties(AssemBinder b, AssemViewModel<S> vm,
                KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3,
                KProperty1<S, ? extends D> accessor4, Producer<PropertyQuad<A, B, C, D>> stateSource,
                Function1<? super Throwable, Unit> onError,
                Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> callback) {
            // The store's quad callback is a Function4 while the caller's is a Function5; the
            // extra first argument is the scope context.
            return store(vm).subscribeQuad(b.getBindingOwner(), (KProperty1) accessor1, (KProperty1) accessor2,
                    (KProperty1) accessor3, (KProperty1) accessor4, config(vm), enabled(b), onError,
                    (Function4) (w, x, y, z) -> callback.invoke(b.getScopeContext(), (A) w, (B) x, (C) y, (D) z));
        }

        /** An absent value clears, a present one updates. */
        public static <S extends AssemFragmentState, T> Subscription bindOptional(AssemBinder b, AssemViewModel<S> vm,
                KProperty1<S, ? extends Optional<? extends T>> accessor, Producer<Property<Optional<T>>> stateSource,
                Function1<? super Throwable, Unit> onError, Function0<Unit> clearCallback, Function1<? super T, Unit> updateCallback) {
            // For example, a property holding an Optional of "hi" calls updateCallback("hi"). A
            // null property or an Optional holding null calls clearCallback, and whichever runs
            // supplies the wrapper's Unit result.
            return store(vm).subscribeGeneric(b.getBindingOwner(), (KProperty1) accessor, config(vm), enabled(b), onError,
                    (Function1) o -> {
                        Object value = o == null ? null : ((Optional) o).getValue();
                        return value == null ? clearCallback.invoke() : updateCallback.invoke((T) value);
                    });
        }

        // Like the other owner getters here, returns the binder itself, so by default the binder's
        // own lifecycle is the one subscriptions follow.
        public static LifecycleOwner getHostOwner(AssemBinder b) {
            return b;
        }

        public static LifecycleOwner getOwner(AssemBinder b) {
            return b;
        }

        public static LifecycleOwner getBindingOwner(AssemBinder b) {
            return b;
        }

        // The default is true, so the store's enabled check passes unless an implementer overrides
        // this.
        public static boolean isBindingEnabled(AssemBinder b) {
            return true;
        }

        /** The binder's scope owner when it is one, else none. */
        public static ScopeOwner getScopeOwner(AssemBinder b) {
            // Returns null rather than throwing when the binder is not a ScopeOwner, so callers
            // must check the result.
            return b instanceof ScopeOwner ? (ScopeOwner) b : null;
        }

        public static ScopeContext getScopeContext(AssemBinder b) {
            return b;
        }

        public static ScopeContext getHostScopeContext(AssemBinder b) {
            return b;
        }

        public static ScopeHolder<ScopeContext> getScopeHolder(AssemBinder b) {
            return b::getScopeContext;
        }

        public static <S extends AssemFragmentState> Subscription subscribe(AssemBinder b, AssemViewModel<S> model, ResultCallback<S> config,
                Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> onChange) {
            // Calls the static bindState, not the binder's bindState, so an implementer that
            // overrides bindState does not change what subscribe does.
            return bindState(b, model, null, onError, onChange);
        }

        public static <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemBinder b, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, ResultCallback<AssemResult1<A>> config, Function1<? super Throwable, Unit> onError,
                Function2<? super ScopeContext, ? super A, Unit> onChange) {
            // The same static forwarding applies: overriding bindProperty on the binder leaves
            // this selectSubscribe unchanged.
            return bindProperty(b, model, prop1, null, onError, onChange);
        }

        public static <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemBinder b, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, ResultCallback<AssemResult2<A, B>> config,
                Function1<? super Throwable, Unit> onError, Function3<? super ScopeContext, ? super A, ? super B, Unit> onChange) {
            return bindTwoProperties(b, model, prop1, prop2, null, onError, onChange);
        }

        public static <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemBinder b, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
                ResultCallback<AssemResult3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
                Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> onChange) {
            return bindThreeProperties(b, model, prop1, prop2, prop3, null, onError, onChange);
        }

        public static <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemBinder b, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
                KProperty1<S, ? extends D> prop4, ResultCallback<AssemResult4<A, B, C, D>> config,
                Function1<? super Throwable, Unit> onError,
                Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
            return bindFourProperties(b, model, prop1, prop2, prop3, prop4, null, onError, onChange);
        }

        public static <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemBinder b, AssemViewModel<S> model,
                KProperty1<S, ? extends AssemAsyncValue<? extends T>> prop, ResultCallback<AssemResult1<AssemAsyncValue<T>>> config,
                Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading, Function1<? super T, Unit> onSuccess) {
            // The cast to Function0<Boolean> makes the bound isBinderActive reference fit the
            // store's parameter. onSuccess is passed raw, so the loaded value reaches it without a
            // scope context.
            return store(model).subscribeSelect(b.getSubscriberLifecycleOwner(), (KProperty1) prop, config(model),
                    (Function0<Boolean>) b::isBinderActive,
                    onError, onLoading, (Function1) onSuccess);
        }

        public static LifecycleOwner getHostLifecycleOwner(AssemBinder b) {
            return b;
        }

        public static LifecycleOwner getLifecycleOwner(AssemBinder b) {
            return b;
        }

        public static LifecycleOwner getSubscriberLifecycleOwner(AssemBinder b) {
            return b;
        }

        public static boolean isBinderActive(AssemBinder b) {
            // The default is true, so async subscriptions are gated only if an implementer
            // overrides this.
            return true;
        }

        /** The binder's scope flow when it is one, else none. */
        public static ScopeFlow getScopeFlow(AssemBinder b) {
            return b instanceof ScopeFlow ? (ScopeFlow) b : null;
        }

        public static ScopeHandle<ScopeContext> getScopeHandle(AssemBinder b) {
            return b::getScopeContext;
        }
    }
}
