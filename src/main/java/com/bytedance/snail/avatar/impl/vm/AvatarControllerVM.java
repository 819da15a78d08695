/*
 * Turns a business configuration into per-tag node parts, feeds avatar data through an
 * AvatarNodeService, and publishes the service's results as LiveData. initialize runs first: for
 * each configured factory whose tag has a registered node, it fills the converter, modifier,
 * provider and listener maps, and passes them with a per-tag state map to the service. attachView
 * binds each listener to the container view and keeps the lifecycle owner weakly. onBind switches
 * the bound uid, notifying listeners through MainThreadRunner, then pushes data. Updates are sent
 * only for the bound uid, and UpdateCallback posts a result only if that uid is still bound when
 * it arrives.
 */
package com.bytedance.snail.avatar.impl.vm;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import almelix.AlmeLixHolder;

import avatar3.MainThreadRunner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import registry.NodeRegistry;

import avatarservice.AvatarResult;
import avatarservice.AvatarNodeService;

import app.ui.node.AbstractNode;
import app.ui.node.AbstractNodeState;
import almelix.AvatarBusinessConfig;
import app.ui.node.AvatarStateListener;
import app.ui.node.BusinessTag;
import app.ui.node.NodeBinder;
import app.ui.node.NodeDisplay;
import app.ui.node.NodeExtensionsKt;
import app.ui.node.NodeVariant;
import app.ui.node.NodeFactory;
import app.ui.node.StatefulNode;

public final class AvatarControllerVM extends ViewModel {

    public static final Companion companion = new Companion(null);
    /**
     * Holds the config passed to initialize, which reads it again at the end to hand the business
     * config to the service.
     */
    private AlmeLixHolder builder;
    /**
     * The service and each of the four maps are built on first access by their factory singletons;
     * the maps are LinkedHashMaps, so iteration follows config order.
     */
    private final Lazy serviceLazy;
    private final Lazy converterMapLazy;
    private final Lazy modifierMapLazy;
    private final Lazy providerMapLazy;
    private final Lazy listenerMapLazy;
    /**
     * Written only by UpdateCallback through liveDataOf with postValue; liveData exposes the same
     * object as read-only.
     */
    private final MutableLiveData<AvatarResult> mutableLiveData;
    /**
     * The uid from the last onBind that changed it. It is null until the first bind, so updateData
     * drops every call before then.
     */
    private String currentUid;


    private LiveData<AvatarResult> liveData;
    /**
     * Set by attachView and null before it; passed as is to the service and to each binder's
     * bindEvent.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerRef;


    public final LiveData<AvatarResult> getLiveData() {
        return this.liveData;
    }

    // Accessors used by UpdateCallback
    public static final String uidOf(AvatarControllerVM vm) {
        return vm.currentUid;
    }

    public static final MutableLiveData<AvatarResult> liveDataOf(AvatarControllerVM vm) {
        return vm.mutableLiveData;
    }

    /**
     * A null holder or null business config leaves every map empty. create() is called separately
     * for the view, the state and the modifier entry of each factory.
     */
    public void initialize(AlmeLixHolder builder) {
        this.builder = builder;

        Map stateMap = new LinkedHashMap<>();
        Set<NodeFactory<?>> businessConfigs = null;
        AlmeLixHolder cfgHolder = this.builder;
        if (cfgHolder != null) {
            AvatarBusinessConfig config = cfgHolder.getBusinessConfig();
            if (config != null) {
                businessConfigs = config.getBusinesses();
            }
        }
        if (businessConfigs != null) {
            Iterator iterator = businessConfigs.iterator();

            while (iterator.hasNext()) {
                NodeFactory<?> factory = (NodeFactory<?>) iterator.next();

                // A factory whose tag has no registered node is skipped, so no map gets an entry
                // for that tag.
                AbstractNode converter = NodeRegistry.INSTANCE.findNode(factory.getTag());
                if (converter == null) continue;
                NodeDisplay viewProvider = NodeExtensionsKt.viewOf(converter, factory.create());

                AbstractNodeState handler = NodeExtensionsKt.stateOf(converter, factory.create());
                // Every map is keyed by tag, so a later factory with a tag already seen replaces
                // the earlier converter, state, modifier and provider.
                this.getConverterMap().put(factory.getTag(), converter);
                stateMap.put(factory.getTag(), handler);
                this.getModifierMap().put(factory.getTag(), factory.create());
                this.getProviderMap().put(factory.getTag(), viewProvider);
                // Only providers that can bind to the view receive lifecycle and subscribe calls
                if (viewProvider instanceof NodeBinder) {
                    this.getListenerMap().put(factory.getTag(), (NodeBinder) viewProvider);
                }
            }
        }

        AlmeLixHolder cfgHolder2 = this.builder;


        // The modifier and listener maps stay in this ViewModel; the service receives the config,
        // converters, providers and the states built above.
        this.getService().init(cfgHolder2.getBusinessConfig(), this.getConverterMap(), this.getProviderMap(), stateMap);
    }

    /**
     * Null data is ignored. Otherwise the update targets the bound uid with isBinding false, so
     * UpdateCallback posts empty results too.
     */
    public void updateData(Object data, boolean mergeWithExisting, BusinessTag serverTag) {
        if (data == null) {
            return;
        }

        this.updateDataInternal(this.currentUid, data, mergeWithExisting, serverTag, false);

    }

    /**
     * uid must be non-null because equals is called on it. Any uid different from the current one,
     * including the first bind when currentUid is null, counts as a change. The change flag is
     * reused as mergeWithExisting: rebinding "a" after "a" sends false, binding "b" after "a"
     * sends true.
     */
    public void onBind(String uid, Object observer, AvatarStateListener subscribeObserver) {
        String prevUid = this.currentUid;

        boolean needsRefresh = !uid.equals(prevUid);

        Log.d("@Ava-VM", "on bind, data = " + observer);
        if (needsRefresh) {
            Log.d("@Ava-VM", "uid change and subscribe");

            this.notifySubscribers(prevUid, uid, subscribeObserver, observer);

            // Stored before updateDataInternal runs so its uid check passes; the queued
            // notification reads its uids from captured parameters, not from this field.
            this.currentUid = uid;

        }

        if (observer != null) {
            this.updateDataInternal(uid, observer, needsRefresh, null, true);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    private final AvatarNodeService getService() {
        return (AvatarNodeService) this.serviceLazy.getValue();
    }

    private final Map<BusinessTag, AbstractNode<?, ?>> getConverterMap() {
        return (Map) this.converterMapLazy.getValue();
    }

    private final Map<BusinessTag, NodeVariant> getModifierMap() {
        return (Map) this.modifierMapLazy.getValue();
    }

    private final Map<BusinessTag, NodeDisplay<?, ?>> getProviderMap() {
        return (Map) this.providerMapLazy.getValue();
    }

    private final Map<BusinessTag, NodeBinder<?, ?>> getListenerMap() {
        return (Map) this.listenerMapLazy.getValue();
    }


    /**
     * Keeps the owner only through a WeakReference, then calls bindAvatar on each non-null
     * listener registered in initialize. Called before initialize, it binds nothing.
     */
    public final void attachView(Context context, SnailAvatarView containerView, LifecycleOwner lifecycleOwner) {

        this.lifecycleOwnerRef = new WeakReference(lifecycleOwner);
        Iterator iterator = this.getListenerMap().entrySet().iterator();
        while (iterator.hasNext()) {

            Entry entry = (Entry) iterator.next();
            BusinessTag tag = (BusinessTag) entry.getKey();
            NodeBinder provider = (NodeBinder) entry.getValue();

            if (provider != null) {
                provider.bindAvatar(containerView, lifecycleOwner);
            }

        }
    }

    /**
     * Wraps the dispatch in a Function0 and hands it to MainThreadRunner.runOnMainThread instead
     * of calling it directly. Each non-null binder gets the old and new uid, the lifecycle owner
     * reference read when the dispatch runs, the listener and the payload.
     */
    private final void notifySubscribers(String prevUid, String currentUid, AvatarStateListener onFinish, Object data) {

        class TaskRunner extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.dispatchToListeners();
                return Unit.INSTANCE;
            }

            private void dispatchToListeners() {
                Map listeners = AvatarControllerVM.this.getListenerMap();
                String fromUid = prevUid;
                String toUid = currentUid;
                AvatarControllerVM vm = AvatarControllerVM.this;
                AvatarStateListener listener = onFinish;
                Object payload = data;

                for (Object item : listeners.entrySet()) {
                    Entry entry = (Entry) item;
                    BusinessTag tag = (BusinessTag) entry.getKey();
                    NodeBinder provider = (NodeBinder) entry.getValue();

                    if (provider != null) {
                        provider.bindEvent(fromUid, toUid, vm.lifecycleOwnerRef, listener, payload);
                    }
                }

            }

            TaskRunner() {
                super(0);
            }
        }

        MainThreadRunner.runOnMainThread(new TaskRunner());

    }

    /**
     * Both callers pass a uid equal to currentUid, so this check only filters a null uid, that is,
     * calls before any bind. The callback captures the uid and start time so it can match and time
     * the result.
     */
    private final void updateDataInternal(String targetUid, Object data, boolean mergeWithExisting, BusinessTag serverTag, boolean isBinding) {
        if (targetUid != null && Intrinsics.areEqual(targetUid, this.currentUid)) {

            String msg = "updateData: data = " + data + ", isReset = " + mergeWithExisting;

            Log.d("@Ava-VM", msg);

            long startTime = System.currentTimeMillis();
            getService().update(this.lifecycleOwnerRef, data, mergeWithExisting, serverTag, new UpdateCallback(isBinding, targetUid, this, startTime));
        }
    }

    /**
     * Returns the converter map itself, not a copy, with its values typed as StatefulNode, so
     * changes by the caller show up here.
     */
    public final Map<BusinessTag, StatefulNode<?, ?>> getHandlerMap() {
        Map raw = this.getConverterMap();
        return raw;
    }

    /**
     * Only sets up the lazy holders and the LiveData pair; the maps stay empty until initialize.
     */
    public AvatarControllerVM() {
        super();
        this.serviceLazy = LazyKt.lazy(ServiceFactory.INSTANCE);
        this.converterMapLazy = LazyKt.lazy(ConverterMapFactory.INSTANCE);
        this.modifierMapLazy = LazyKt.lazy(ModifierMapFactory.INSTANCE);
        this.providerMapLazy = LazyKt.lazy(ProviderMapFactory.INSTANCE);
        this.listenerMapLazy = LazyKt.lazy(ListenerMapFactory.INSTANCE);
        this.mutableLiveData = new MutableLiveData<>();
        this.liveData = this.mutableLiveData;
    }

}
