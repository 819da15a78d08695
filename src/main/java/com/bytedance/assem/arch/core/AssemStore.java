/*
 * Registry of per-LifecycleOwner objects: a supervisor, a data container and a service assembler,
 * each kept in its own ConcurrentHashMap. The setters ignore a null owner or value, which
 * ConcurrentHashMap would reject. The data-store and service-store getters can fall back to the
 * owner's supervisor when no store was set directly, so a registered supervisor can answer both.
 * removeOwner drops all three entries for one owner, and clearAll empties every map.
 */
package com.bytedance.assem.arch.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.AssemAssembler;
import store.AssemContainer;

import assem.vm.Logger2;

final class AssemStore {
    private final Map<LifecycleOwner, AssemSupervisor> supervisors;
    
    private final Map<LifecycleOwner, AssemContainer> dataStores;
    private final Map<LifecycleOwner, AssemAssembler> serviceStores;
    
    public AssemStore() {
        super();
        this.supervisors = new ConcurrentHashMap();
        this.dataStores = new ConcurrentHashMap();
        this.serviceStores = new ConcurrentHashMap();
    }

    /**
     * Lets the local logging class inside setSupervisor read the supervisors map.
     */
    public static final Map access$getSupervisors$p(AssemStore store) {
        return store.supervisors;
    }
    
    public final void clearAll() {
        this.dataStores.clear();
        this.supervisors.clear();
        this.serviceStores.clear();
    }
    
    public final void removeOwner(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.dataStores.remove(lifecycleOwner);
        this.serviceStores.remove(lifecycleOwner);
        this.supervisors.remove(lifecycleOwner);
    }

    /**
     * When bit 2 of mask is set, the caller left out fallback, which then defaults to true; marker
     * is not used.
     */
    public static AssemContainer getDataStore$default(AssemStore store, LifecycleOwner owner, boolean fallback, int mask, Object marker) {
        if((mask & 2) != 0) {
            fallback = true;
        }
        return store.getDataStore(owner, fallback);
    }

    // 先从 dataStores 获取，获取不到则回退到 supervisor 中获取
    public final AssemContainer getDataStore(LifecycleOwner lifecycleOwner, boolean fallback) {
        AssemContainer dataStore = this.dataStores.get(lifecycleOwner);
        // The fallback is consulted only when no store was set directly. For example, with
        // fallback false and only a supervisor registered, the result is null.
        if(dataStore == null && fallback) {
            AssemSupervisor supervisor = this.supervisors.get(lifecycleOwner);
            dataStore = supervisor == null ? null : supervisor.getContainer();
        }
        return dataStore;
    }

    public final AssemSupervisor getSupervisor(LifecycleOwner lifecycleOwner) {
        return this.supervisors.get(lifecycleOwner);
    }

    public final void setSupervisor(LifecycleOwner owner, AssemSupervisor supervisor) {
        Logger2 logger = Logger2.INSTANCE;
        // This is logged before the null checks, so even a call that stores nothing shows up in
        // the log.
        Logger2.log$default(logger, "AssemList", false, new SetSupervisorLog(owner, supervisor), 2, null);
        if(owner == null) {
            return;
        }
        if(supervisor == null) {
            return;
        }
        this.supervisors.put(owner, supervisor);
        // Reads the map back after the put, so the log shows what is stored for owner at that
        // moment; another thread may have changed the entry in between.
        final class AfterSetSupervisorLog extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return "after setAssemSupervisor: " + AssemStore.access$getSupervisors$p(AssemStore.this).get(owner);
            }

            AfterSetSupervisorLog() {
                super(0);
            }
        }
        Logger2.log$default(logger, "AssemList", false, new AfterSetSupervisorLog(), 2, null);
    }

    public final void setDataStore(LifecycleOwner lifecycleOwner, AssemContainer dataStore) {
        if(lifecycleOwner == null) {
            return;
        }
        if(dataStore == null) {
            return;
        }
        this.dataStores.put(lifecycleOwner, dataStore);
    }

    // 先从 serviceStores 获取，获取不到则回退到 supervisor 中获取
    public final AssemAssembler getServiceStore(LifecycleOwner lifecycleOwner, boolean fallback) {
        AssemAssembler serviceStore = this.serviceStores.get(lifecycleOwner);
        if(serviceStore == null && fallback) {
            AssemSupervisor supervisor = this.supervisors.get(lifecycleOwner);
            serviceStore = supervisor == null ? null : supervisor.getServiceStore();
        }
        return serviceStore;
    }

    public final void setServiceStore(LifecycleOwner lifecycleOwner, AssemAssembler serviceStore) {
        if(lifecycleOwner == null) {
            return;
        }
        if(serviceStore == null) {
            return;
        }
        this.serviceStores.put(lifecycleOwner, serviceStore);
    }
}
