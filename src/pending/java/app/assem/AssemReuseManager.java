/*
 * Item host that reuses one tree of assems across list items. renderItem stores the item and host
 * and walks the host's tree depth-first. It binds each assem to a per-class AssemLifecycleHolder
 * and activates it on the calling thread. It then queues flushUpdates on the AssemFlags executor
 * to update the assems, the host's ViewModelRegistry and each registered AssemViewModel.
 * dispatchEvent binds one attaching assem, activates it depending on state, and queues a replay of
 * view models registered with a stale version. The version counter, the initialized flag and the
 * maps are shared with those executor tasks.
 */
package app.assem;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import app.assem.perf.ActiveEventKey;
import app.assem.perf.AttachEventKey;
import app.assem.perf.BindEventKey;

import app.perf.event.EventTracker;
import app.perf.event.ObjectHashKt;

import app.subscribe.AssemFragmentState;

import assem.host.AbstractItemHost;
import assem.host.HostEvent;
import assem.host.HostExtensionsKt;
import assem.host.ItemListener;
import assem.host.ReusedAssem;
import assem.host.ViewModelRegistry;

import assem.vm.AssemFlags;
import assem.vm.Logger2;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import scope.AssemComponent;

import store.Assem;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AssemReuseManager extends AbstractItemHost implements AssemActiveState {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /**
     * Volatile because it is written by onResume and onStop and may be read on other threads.
     */
    private volatile boolean active = false;
    /**
     * Set to true by flushUpdates after its first assem pass and never set back in this class.
     */
    private boolean initialized;
    /**
     * Bind generation. It is handed to y2 and dispatchAll, compared with h2 in onViewModelBound,
     * and raised by one at the end of each flushUpdates.
     */
    private long version;

    /**
     * Keyed by runtime Kotlin class, so only the first view model of a class is registered until
     * markStarted clears it.
     */
    private final ConcurrentHashMap<KClass<?>, Object> vmInvokeMap = new ConcurrentHashMap<>(); //VM对应的那个invoke操作.
    private final ConcurrentHashMap<KClass<?>, AssemViewModel<?>> itemViewModels = new ConcurrentHashMap<>(); //Item对应的vm实例
    /**
     * View models whose h2 differed from version when bound. flushAssemUpdates replays them, and
     * flushUpdates clears them first.
     */
    private final ConcurrentHashMap<AssemViewModel<?>, Object> pendingUpdates = new ConcurrentHashMap<>();

    /**
     * One holder per assem class, created on demand by triggerAssemBindProxy and reused across
     * items.
     */
    private final CopyOnWriteArrayList<AssemLifecycleHolder> lifecycleHolders = new CopyOnWriteArrayList<>();
    private final List<Function1<Boolean, Unit>> activeListeners = new CopyOnWriteArrayList<>();

    /**
     * Static bridges that let the function-reference classes reach the private target methods.
     */
    public static final void unbindAssem(AssemReuseManager manager, ReusedAssem<?> assem) {
        manager.iterateOnProxyUnBound(assem);
    }

    public static final void bindAssem(AssemReuseManager manager, ReusedAssem<?> assem) {
        manager.triggerAssemBindProxy(assem);
    }

    public static final void activateAssem(AssemReuseManager manager, ReusedAssem<?> assem) {
        manager.triggerAssemLifecycleActive(assem);
    }

    @Override
    public AssemComponent getComponent() {
        return this.getHost();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void bindItem(int i, Object object) {
        Intrinsics.checkNotNullParameter(object, "item");
        setItem(object);
    }

    /**
     * Reports inactive to listeners through onStop, then forgets every registered view model, so
     * later bind calls register them again. Clearing the store runs their onCleared.
     */
    @Override
    public void markStarted() {
        super.markStarted();

        onStop();
        vmInvokeMap.clear();
        itemViewModels.clear();
        viewModelStore.clear();
    }

    /**
     * onViewModelBound runs before the maps are written, so a stale view model is queued on its
     * first registration. A later view model of an already-seen class is ignored, even if it is a
     * different instance.
     */
    @Override
    public <VM extends AssemViewModel<S>, S extends AssemFragmentState, ITEM> void bind(VM vm, Function3<? super S, ? super ITEM, ? super List<?>, ? extends S> invoke) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(invoke, "invoke");

        KClass<?> vmClazz = Reflection.getOrCreateKotlinClass(vm.getClass());
        if (!vmInvokeMap.containsKey(vmClazz)) {
            onViewModelBound(vm, invoke);

            vmInvokeMap.put(vmClazz, invoke);
            Logger2.INSTANCE.log(new CellStoreSync(vm));
            itemViewModels.put(vmClazz, vm);
        }
    }

    /**
     * Pre-order walk: host H with children [A, B], where A has child C, yields [H, A, C, B].
     * Throws IllegalArgumentException when asHost returns null for any entry of e2().
     */
    private void collectAssems(ReusedAssem<? extends AssemComponent> fragment, List<ReusedAssem<?>> result) {
        result.add(fragment);
        List<Assem> children = fragment.e2();
        if (children != null) {
            Iterator<Assem> iterator = children.iterator();
            while (iterator.hasNext()) {
                Assem next = iterator.next();
                ReusedAssem host = HostExtensionsKt.asHost(next);
                if (host == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                collectAssems(host, result);
            }
        }
    }

    /**
     * Calls the current host first, then every list entry that is not that same object, so the
     * host at index 0 is not visited twice. Nothing runs when no host is set.
     */
    private void forEachAssem(List<? extends ReusedAssem<?>> children, Function1<? super ReusedAssem<?>, Unit> callback) {
        ReusedAssem<? extends AssemComponent> fragment = this.getHost();
        if (fragment == null) {
            return;
        }
        callback.invoke(fragment);

        Iterator<? extends ReusedAssem<?>> iterator = children.iterator();
        while (iterator.hasNext()) {
            ReusedAssem<?> next = iterator.next();
            if (next != fragment) {
                callback.invoke(next);
            }
        }
    }

    /**
     * The host type is taken from the first host ever passed; later hosts of other classes leave
     * it unchanged.
     */
    @Override
    public <T extends ReusedAssem<? extends AssemComponent>, ITEM> void updateItem(T host, ITEM item, List<?> payloads, Function1<? super ITEM, Unit> bindData, kotlin.jvm.functions.Function0<Integer> indexProvider) {
        Intrinsics.checkNotNullParameter(host, "host");

        this.setHost(null);

        if (getHostType() == null) {
            KClass<?> kClass = Reflection.getOrCreateKotlinClass(host.getClass());
            this.setHostType(kClass);
        }

        this.setHost(host);
        renderItem(payloads, host, item, bindData, indexProvider);
    }

    /**
     * Executor task queued by renderItem. The steps below share one version value, which is raised
     * by one at the end. Clearing pendingUpdates first means entries queued before this point are
     * never replayed by flushAssemUpdates.
     */
    private static void flushUpdates(final AssemReuseManager self, final List<ReusedAssem<?>> children, final List payloads) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.pendingUpdates.clear();

        //第一步：更新所有的assem属性
        self.forEachAssem(children, new ProxyBoundRef(self));
        // Set after the pass, so the first flush still ran l3 on every assem; later flushes skip
        // it.
        self.initialized = true;

        //第二步：通知顶层assem的ViewModelRegistry
        ReusedAssem<? extends AssemComponent> fragment = self.getHost();
        if (fragment != null) {
            ViewModelRegistry registry = fragment.V2();
            if (registry != null) {
                registry.dispatchAll(self.getItem(), payloads, self.version);
            }
        }

        //第三步：通知其他单独绑定的AssemViewModel
        Iterator<Map.Entry<KClass<?>, Object>> iterator = self.vmInvokeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<KClass<?>, Object> it = iterator.next();
            AssemViewModel<?> model = self.itemViewModels.get(it.getKey());
            if (model == null) {
                continue;
            }

            Intrinsics.checkNotNullExpressionValue(model, "itemVMMap[it.key] ?: return@forEach");
            model.y2(self.version);
            AssemViewModel.H2(model, self.getItem(), payloads, it.getValue(), null, 8, null);
        }
        // Example: the first flush dispatches with version 0 and leaves it at 1, so a view model
        // bound later whose h2 returns 0 is queued by onViewModelBound.
        self.version += 1;
    }

    /**
     * The bind and active phases run synchronously, each timed by an EventTracker event. State
     * dispatch is left to flushUpdates on the executor, which receives the payloads and the
     * children collected here. The timestamp rises by one per render.
     */
    public void renderItem(List<?> payloads, ReusedAssem<?> host, Object item, Object bindData, kotlin.jvm.functions.Function0<Integer> indexProvider) {
        Intrinsics.checkNotNullParameter(host, "host");

        EventTracker tracker = EventTracker.INSTANCE;
        EventTracker.startEvent$default(tracker, Reflection.getOrCreateKotlinClass(BindEventKey.class), null, 2, null);

        setTimestamp(getTimestamp() + 1);
        setItem(item);
        setHost(host);
        setPayload(bindData);
        setIndexProvider(indexProvider);

        final List<ReusedAssem<?>> children = new ArrayList<ReusedAssem<?>>();
        collectAssems(host, children);

        forEachAssem(children, new BindProxyRef(this));
        EventTracker.endEvent$default(tracker, Reflection.getOrCreateKotlinClass(BindEventKey.class), null, StateStoreFactory.INSTANCE, 2, null);

        EventTracker.startEvent$default(tracker, Reflection.getOrCreateKotlinClass(ActiveEventKey.class), null, 2, null);
        forEachAssem(children, new ActivateProxyRef(this));
        EventTracker.endEvent$default(tracker, Reflection.getOrCreateKotlinClass(ActiveEventKey.class), null, LifecycleStoreFactory.INSTANCE, 2, null);

        Executor executor = AssemFlags.INSTANCE.getExecutor();
        executor.execute(() -> {
            flushUpdates(this, children, payloads);
        });
    }

    private void triggerAssemLifecycleActive(ReusedAssem<?> assem) {
        assem.q3(false);
        ReusedAssem.n3(assem, null, 1, null);
    }

    /**
     * After p3(this), only assems whose X2 is true get the holder for their runtime class. That
     * holder is created and stored on first use, so all assems of one class share it.
     */
    private void triggerAssemBindProxy(ReusedAssem<?> assem) {
        assem.p3(this);
        if (!assem.X2()) {
            return;
        }

        AssemLifecycleHolder lifecycleHolder = null;
        Iterator<AssemLifecycleHolder> iterator = this.lifecycleHolders.iterator();
        while (iterator.hasNext()) {
            AssemLifecycleHolder holder = iterator.next();
            if (Intrinsics.areEqual(holder.getModelClass(), Reflection.getOrCreateKotlinClass(assem.getClass()))) {
                lifecycleHolder = holder;
                break;
            }
        }

        if (lifecycleHolder == null) {
            lifecycleHolder = new AssemLifecycleHolder();
            lifecycleHolder.setModelClass(Reflection.getOrCreateKotlinClass(assem.getClass()));
            this.lifecycleHolders.add(lifecycleHolder);
        }

        assem.r3(lifecycleHolder);
    }

    /**
     * hasInited is true when called from flushUpdates and false when called from
     * flushAssemUpdates. l3 runs if either flag is false: always on attach, and on flushes only
     * until initialized is set. d3 always runs, and onItemSelected fires only when both an item
     * and a listener exist.
     */
    final void onProxyBound(ReusedAssem<?> assem, boolean hasInited) {
        boolean execInfo = !this.initialized || !hasInited;
        if (execInfo) {
            assem.l3();
        }

        assem.d3();

        Object item = this.getItem();
        if (item != null) {
            ItemListener<Object> listener = assem.v3();
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    /**
     * Run on each assem by release; it calls the listener's onAttach when the assem has a
     * listener.
     */
    private void iterateOnProxyUnBound(ReusedAssem<?> assem) {
        ItemListener<Object> listener = assem.v3();
        if (listener != null) {
            listener.onAttach();
        }
    }

    /**
     * flushAssemUpdates replays the queued pair later; flushUpdates discards it.
     */
    @Override
    public void onViewModelBound(AssemViewModel<?> vm, Object invoke) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(invoke, "invoke");

        super.onViewModelBound(vm, invoke);
        if (vm.h2() != this.version) {
            pendingUpdates.put(vm, invoke);
        }
    }

    /**
     * Unbinds the same tree renderItem walks, then clears the host, so a repeat call returns at
     * once.
     */
    @Override
    public void release() {
        ReusedAssem<? extends AssemComponent> fragment = this.getHost();
        if (fragment == null) {
            return;
        }

        ArrayList<ReusedAssem<?>> children = new ArrayList<>();
        collectAssems(fragment, children);
        forEachAssem(children, new UnbindProxyRef(this));
        this.setHost(null);
    }

    /**
     * Calls the new listener at once with the current state.
     */
    @Override
    public void addActiveListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        activeListeners.add((Function1<Boolean, Unit>) listener);
        listener.invoke(active);
    }

    @Override
    public void removeActiveListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        activeListeners.remove(listener);
    }

    /**
     * Listeners hear every call, even when the flag did not change.
     */
    @Override
    public void onResume() {
        active = true;
        Iterator<Function1<Boolean, Unit>> iterator = activeListeners.iterator();
        while (iterator.hasNext()) {
            Function1<Boolean, Unit> function = iterator.next();
            function.invoke(true);
        }
    }

    @Override
    public void onStop() {
        active = false;
        Iterator<Function1<Boolean, Unit>> iterator = activeListeners.iterator();
        while (iterator.hasNext()) {
            Function1<Boolean, Unit> function = iterator.next();
            function.invoke(false);
        }
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Handles one assem attaching outside renderItem, timed as an AttachEventKey event keyed by
     * this manager's hash text. After binding, an active host activates the assem and sends
     * HOSTATTACH. An inactive host activates it only if not yet started and calls
     * onInactiveAttach. Queued view-model updates are flushed later on the executor.
     */
    @Override
    public void dispatchEvent(ReusedAssem<?> assem, long timestamp) {
        Intrinsics.checkNotNullParameter(assem, "assem");

        String hashcodeText = ObjectHashKt.hashCodeText(this);
        EventTracker tracker = EventTracker.INSTANCE;
        tracker.startEvent(Reflection.getOrCreateKotlinClass(AttachEventKey.class), hashcodeText);

        triggerAssemBindProxy(assem);
        if (active) {
            triggerAssemLifecycleActive(assem);
            ReusedAssem.t3(assem, HostEvent.HOSTATTACH, false, false, 6, null);
        } else {
            if (!isStarted()) {
                triggerAssemLifecycleActive(assem);
            }
            AssemFlags.INSTANCE.onInactiveAttach();
        }

        Executor executor = AssemFlags.INSTANCE.getExecutor();
        executor.execute(() -> {
            flushAssemUpdates(this, assem);
        });

        tracker.endEvent(Reflection.getOrCreateKotlinClass(AttachEventKey.class), hashcodeText, ActiveStoreFactory.INSTANCE);
    }

    /**
     * hasInited is false here, so l3 always runs. Each queued view model is then replayed with the
     * current version and null payloads, and the queue is emptied.
     */
    private static void flushAssemUpdates(final AssemReuseManager self, final ReusedAssem assem2) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(assem2, "$assem");

        self.onProxyBound(assem2, false);

        Iterator<Map.Entry<AssemViewModel<?>, Object>> iterator = self.pendingUpdates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AssemViewModel<?>, Object> item = iterator.next();

            AssemViewModel<?> targetVM = item.getKey();
            targetVM.y2(self.version);
            AssemViewModel.H2(targetVM, self.getItem(), null, item.getValue(), null, 8, null);
        }
        self.pendingUpdates.clear();
    }

    @Override
    public LifecycleOwner getOwner() {
        return this;
    }
}
