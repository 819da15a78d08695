/*
 * Pairs an optional ProxyCallback with the view-holder class it was created for, and tracks the
 * single ProxyViewHolder currently bound to it. attach, detach and markReused turn binding changes
 * into the callback's onBind, onUnbind and onRelease calls. They also keep the view holder's
 * back-reference in step with the holder field.
 */
package app.recycler.proxy;

import events.ProxyBindEvent;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import proxybase.ProxyCallback;
import proxybase.ProxyScope;
import proxybase.ProxyViewHolder;

import app.perf.event.EventTracker;

public final class ProxyHolder<R extends ProxyScope, ITEM> {
    private final ProxyCallback<R, ITEM> callback;
    private final KClass<?> hostClass;
    /**
     * The view holder currently attached, or null; kept so that detach can clear that holder's
     * back-reference to this proxy.
     */
    private ProxyViewHolder<R, ITEM> holder;

    public final KClass<?> getHostClass() {
        return this.hostClass;
    }

    public final ProxyCallback<R, ITEM> getCallback() {
        return this.callback;
    }

    public ProxyHolder(KClass<?> hostClz, ProxyCallback<R, ITEM> callback) {
        Intrinsics.checkNotNullParameter(hostClz, "hostClz");
        this.hostClass = hostClz;
        this.callback = callback;
    }

    /**
     * Releases the callback through the ProxyCallback.Defaults helper, whereas markReused passes
     * true to onRelease directly. A null callback makes this a no-op.
     */
    public void onStateChanged() {
        ProxyCallback<R, ITEM> callback = this.callback;
        if (callback != null) {
            ProxyCallback.Defaults.onReleaseDefault(callback, false, 1, null);
        }
    }

    public final void attach(int position, ProxyViewHolder<R, ITEM> newHolder, ITEM item, List<? extends Object> payloads, Function1<? super ITEM, Unit> onItemChange, Function0<Integer> onGetPosition) {
        Intrinsics.checkNotNullParameter(newHolder, "newHolder");
        Intrinsics.checkNotNullParameter(onItemChange, "onItemChange");
        Intrinsics.checkNotNullParameter(onGetPosition, "onGetPosition");
        EventTracker tracker = EventTracker.INSTANCE;
        EventTracker.beginDefault(tracker, Reflection.getOrCreateKotlinClass(ProxyBindEvent.class), null, 2, null);
        // Detaching first clears the previous view holder's link and fires onUnbind before this
        // binding's onBind. The ProxyBindEvent begin and end calls bracket only this detach.
        detach();
        EventTracker.endDefault(tracker, Reflection.getOrCreateKotlinClass(ProxyBindEvent.class), null, ProxyStateSupplier.INSTANCE, 2, null);
        // The back-reference set here is what a later bindProxy finds through getBoundProxy when
        // this view holder is recycled.
        newHolder.setBoundProxy(this);
        this.holder = newHolder;
        ProxyCallback<R, ITEM> callback = this.callback;
        if (callback != null) {
            callback.onBind(position, newHolder, item, payloads, onItemChange, onGetPosition);
        }
    }

    public final void notifyItemChanged(int position, ITEM message) {
        ProxyCallback<R, ITEM> callback = this.callback;
        if (callback != null) {
            callback.onItemChanged(position, message);
        }
    }

    /**
     * onUnbind is called even when no view holder is attached, so a repeated detach notifies the
     * callback again.
     */
    public final void detach() {
        ProxyViewHolder<R, ITEM> currentHolder = this.holder;
        if (currentHolder != null) {
            currentHolder.setBoundProxy(null);
        }
        this.holder = null;
        ProxyCallback<R, ITEM> callback = this.callback;
        if (callback != null) {
            callback.onUnbind();
        }
    }

    /**
     * ProxyBindingManager calls this just before replacing this proxy at its position.
     */
    public final void markReused() {
        ProxyCallback<R, ITEM> callback = this.callback;
        if (callback != null) {
            callback.onRelease(true);
        }
    }
}
