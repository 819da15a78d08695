package com.bytedance.assem.arch.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.bytedance.assem.arch.reused.assemble.AssemblerHolder;

import assem.host.ItemHostView;
import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;

import store.Assem;
import store.AssemAssembler;
import store.AssemBuilder;
import store.AssemConfig;
import store.AssemContainer;
import store.HierarchyBuilder;
import store.SlotItemBuilder;
import store.UiContentBuilder;
import store.UiSlotBuilder;

/**
 * The assem tree of one activity: for each node (the activity, a fragment, an assem) its data
 * store, service store and supervisor. The assemble blocks (see assem.vm.assemble) add hierarchy
 * data and assems to a node through it. One per activity, kept in the activity's ViewModelStore.
 */
public final class Assembler extends ViewModel {
    public static final Companion Companion = new Companion();

    private final AssemStore store = new AssemStore();

    public static final class Companion {
        private Companion() {
        }

        public final Assembler get(FragmentActivity activity) {
            return AssemblerHolder.INSTANCE.getAssembler(activity);
        }
    }

    /** The same as Companion.get, for Kotlin callers (which read Assembler.Companion as the nested class). */
    public static Assembler get(FragmentActivity activity) {
        return Companion.get(activity);
    }

    public final AssemContainer getDataStore(LifecycleOwner owner) {
        return store.getDataStore(owner, true);
    }

    public final void setDataStore(LifecycleOwner owner, AssemContainer dataStore) {
        store.setDataStore(owner, dataStore);
    }

    public final AssemAssembler getServiceStore(LifecycleOwner owner, boolean fallback) {
        return store.getServiceStore(owner, fallback);
    }

    /** Kotlin default-argument bridge: bit 2 of mask leaves fallback at true. */
    public static AssemAssembler getServiceStore$default(Assembler assembler, LifecycleOwner owner, boolean fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = true;
        }
        return assembler.getServiceStore(owner, fallback);
    }

    public final void setServiceStore(LifecycleOwner owner, AssemAssembler serviceStore) {
        store.setServiceStore(owner, serviceStore);
    }

    public final AssemSupervisor getSupervisor(LifecycleOwner owner) {
        return store.getSupervisor(owner);
    }

    public final void setSupervisor(LifecycleOwner owner, AssemSupervisor supervisor) {
        store.setSupervisor(owner, supervisor);
    }

    /** Forgets the owner's node. */
    public final void release(LifecycleOwner owner) {
        store.removeOwner(owner);
    }

    /** The activity is gone: every node goes with it. */
    public final void onHostDestroyed(FragmentActivity activity) {
        store.clearAll();
    }

    @Override
    protected void onCleared() {
        store.clearAll();
    }

    /**
     * The owner's supervisor, made with its data and service stores (chained to its parent's) the
     * first time; the supervisor gets the owner's view once there is one.
     */
    public final AssemSupervisor supervisorOf(LifecycleOwner owner) {
        AssemSupervisor supervisor = getSupervisor(owner);
        if (supervisor != null) {
            return supervisor;
        }
        LifecycleOwner parent = parentOf(owner);
        AssemContainer dataStore = store.getDataStore(owner, false);
        if (dataStore == null) {
            dataStore = new AssemContainer(parent == null ? null : getDataStore(parent));
            setDataStore(owner, dataStore);
        }
        AssemAssembler serviceStore = getServiceStore(owner, false);
        if (serviceStore == null) {
            serviceStore = new AssemAssembler(parent == null ? null : getServiceStore(parent, true));
            setServiceStore(owner, serviceStore);
        }
        supervisor = AssemSupervisor.Companion.create(owner, activityOf(owner), dataStore, serviceStore);
        setSupervisor(owner, supervisor);
        if (owner instanceof Fragment) {
            watchFragmentView((Fragment) owner, supervisor);
        } else if (owner instanceof FragmentActivity) {
            View content = ((FragmentActivity) owner).findViewById(android.R.id.content);
            supervisor.attachView(content);
        } else if (owner instanceof Assem) {
            supervisor.attachView(((Assem) owner).getAssemView());
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release(owner);
            }
        });
        return supervisor;
    }

    /**
     * Puts the hierarchy data items that the block sets into the owner's data store; with a name
     * set, they are kept for the assem of that name (see AssemContainer.get(Class, String)).
     */
    public final void hierarchyData(LifecycleOwner owner, Function1<? super HierarchyBuilder<HierarchyData>, Unit> block) {
        HierarchyBuilder<HierarchyData> data = new HierarchyBuilder<>();
        block.invoke(data);
        AssemContainer dataStore = supervisorOf(owner).getContainer();
        for (Object item : data.getItems()) {
            if (data.getName() != null) {
                dataStore.put(data.getName(), item);
            } else {
                dataStore.put(item);
            }
        }
    }

    /** Makes the block's assem and puts it in the owner, its view in the given container. */
    public final Assem uiContentAssem(LifecycleOwner owner, Function1<? super UiContentBuilder, Unit> block) {
        UiContentBuilder builder = new UiContentBuilder();
        block.invoke(builder);
        return addAssem(owner, builder.build());
    }

    /** Makes the block's assem and puts it in the owner, its view in the given slot. */
    public final Assem uiSlotAssem(LifecycleOwner owner, Function1<? super UiSlotBuilder, Unit> block) {
        UiSlotBuilder builder = new UiSlotBuilder();
        block.invoke(builder);
        return addAssem(owner, builder.build());
    }

    /**
     * Makes the block's item assem (its class is the builder's value) and puts it in the owner, its
     * view in the slot container of the owner's view (by id, else by the slot key as tag).
     */
    public final Assem reusedUiSlotAssem(LifecycleOwner owner, Function1<? super SlotItemBuilder, Unit> block) {
        SlotItemBuilder builder = new SlotItemBuilder();
        block.invoke(builder);
        return addAssem(owner, builder.build(owner instanceof Assem ? ((Assem) owner).getAssemView() : null));
    }

    /**
     * Makes the block's item assem and puts it in the owner, its view the container with the block's
     * view id in the owner's view, the block's layout inflated into it (see AssemBuilder.buildUi).
     */
    public final Assem reusedUiContentAssem(LifecycleOwner owner, Function1<? super AssemBuilder, Unit> block) {
        AssemBuilder builder = new AssemBuilder();
        block.invoke(builder);
        return addAssem(owner, builder.buildUi());
    }

    /** Makes the block's assem (one without a view) and puts it in the owner. */
    public final Assem logicAssem(LifecycleOwner owner, Function1<? super AssemBuilder, Unit> block) {
        AssemBuilder builder = new AssemBuilder();
        block.invoke(builder);
        return addAssem(owner, builder.build());
    }

    /** Makes an assem of the config's class (its no-argument constructor) and puts it in the owner. */
    public final Assem addAssem(LifecycleOwner owner, AssemConfig<? extends Assem> config) {
        Assem assem;
        try {
            assem = JvmClassMappingKt.getJavaClass(config.getAssemClass()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make assem " + config.getAssemClass(), e);
        }
        assem.setConfig(config);
        addAssem(owner, assem);
        return assem;
    }

    /** Puts the assem in the owner: it follows the owner's lifecycle and gets its view. */
    public final void addAssem(LifecycleOwner owner, Assem assem) {
        supervisorOf(owner).add(assem);
    }

    private static LifecycleOwner parentOf(LifecycleOwner owner) {
        if (owner instanceof Fragment) {
            Fragment parent = ((Fragment) owner).getParentFragment();
            return parent != null ? parent : ((Fragment) owner).getActivity();
        }
        if (owner instanceof Assem) {
            return ((Assem) owner).getParent();
        }
        if (owner instanceof ItemHostView) {
            // A list row: its data reaches up to its list's fragment (the page's), else its activity.
            Fragment list = ((ItemHostView) owner).getHostFragment();
            return list != null ? list : ((ItemHostView) owner).getFragmentActivity();
        }
        return null;
    }

    private static FragmentActivity activityOf(LifecycleOwner owner) {
        if (owner instanceof FragmentActivity) {
            return (FragmentActivity) owner;
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getActivity();
        }
        if (owner instanceof ItemHostView) {
            return ((ItemHostView) owner).getFragmentActivity();
        }
        return owner instanceof Assem ? ((Assem) owner).getActivity() : null;
    }

    /** The fragment's view goes to the supervisor now if it exists, else once it is made. */
    private static void watchFragmentView(Fragment fragment, AssemSupervisor supervisor) {
        if (fragment.getView() != null) {
            supervisor.attachView(fragment.getView());
            return;
        }
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewOwner -> {
            if (viewOwner != null && fragment.getView() != null && supervisor.getView() != fragment.getView()) {
                supervisor.attachView(fragment.getView());
            }
        });
    }
}
