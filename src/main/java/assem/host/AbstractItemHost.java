/*
 * Holds the per-item state of a host that acts at once as an ItemHost, an ItemHostPart, a
 * ViewModelStoreOwner and a LifecycleOwner, and leaves lifecycle handling, item updates, view
 * model binding and release to subclasses. The owner stores the current item, payload, timestamp,
 * position and index provider through the setters. The helpers in ItemExtensionsKt read these back
 * through getItemContent and getIndexProvider. ViewModelRegistry.register calls onViewModelBound
 * the first time it stores a view model class for this host, which gives subclasses a hook.
 */
package assem.host;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.subscribe.AssemFragmentState;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import slot.ItemHostPart;
import slot.ItemHost;

public abstract class AbstractItemHost implements ItemHost<ItemHostPart, Object>,
        ItemHostPart, ViewModelStoreOwner, LifecycleOwner {

    private Object item;
    private Subject<FireReason> listeners;
    private ViewModelStore lifecycleOwner;
    /**
     * Starts at -1 and is written only by setPosition.
     */
    private int position = -1;
    private HostFragment<?> host;
    private KClass<? extends HostFragment<?>> hostType;
    /**
     * May be null, in which case ItemExtensionsKt.indexOf reports -1 without invoking it; when
     * set, it must return a non-null Integer because indexOf unboxes the result.
     */
    private Function0<Integer> indexProvider;
    /**
     * Set to true by markStarted; nothing in this class sets it back to false.
     */
    private boolean started;
    private Object payload;
    private long timestamp;

    private final CopyOnWriteArrayList<AbstractItemHost> children = new CopyOnWriteArrayList<>();

    protected final void setItem(Object obj) {
        this.item = obj;
    }

    protected final Object getItem() {
        return this.item;
    }

    public Subject<FireReason> getListeners() {
        return this.listeners;
    }

    public final void setLifecycleOwner(ViewModelStore owner) {
        this.lifecycleOwner = owner;
    }

    public final ViewModelStore getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    protected final HostFragment<?> getHost() {
        return this.host;
    }

    protected final void setHost(HostFragment<?> host) {
        this.host = host;
    }

    protected final KClass<? extends HostFragment<?>> getHostType() {
        return this.hostType;
    }

    protected final void setHostType(KClass<? extends HostFragment<?>> stark) {
        this.hostType = stark;
    }

    public final Function0<Integer> getIndexProvider() {
        return this.indexProvider;
    }

    public final void setIndexProvider(Function0<Integer> jIntArray) {
        this.indexProvider = jIntArray;
    }

    protected final boolean isStarted() {
        return this.started;
    }

    /**
     * Public, final counterpart of getItem that reads the same field; findItem reaches the item
     * through it.
     */
    public final Object getItemContent() {
        return this.item;
    }

    public final void setPayload(Object obj) {
        this.payload = obj;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long i) {
        this.timestamp = i;
    }

    public abstract void dispatchEvent(HostFragment<?> vFragment, long j);

    public abstract void onStop();

    public abstract void onResume();

    public void markStarted() {
        this.started = true;
    }

    public abstract <T extends HostFragment<?>, ITEM> void updateItem(
            T assem, ITEM item, List<? extends Object> list,
            Function1<? super ITEM, Unit> oneArg, Function0<Integer> oneResult);

    /**
     * The default hook does nothing beyond rejecting null arguments. ViewModelRegistry.register
     * calls it just before storing a view model class for the first time, so an override runs once
     * per class per registry.
     */
    public void onViewModelBound(AssemViewModel<?> vm, Object invoke) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(invoke, "invoke");
    }

    public abstract void release();

    /**
     * bindScope takes the current state, the item and a list and returns the next state; this is
     * the same function type that ViewModelRegistry.register stores as an invoker.
     */
    public abstract <VM extends AssemViewModel<S>, S extends AssemFragmentState, ITEM> void bind(VM viewModel,
                                                                                                 Function3<? super S, ? super ITEM, ? super List<? extends Object>, ? extends S> bindScope);
}
