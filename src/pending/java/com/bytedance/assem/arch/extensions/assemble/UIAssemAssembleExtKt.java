/*
 * Resolves the activity-wide Assembler for an AssemFragment and attaches the fragment to it,
 * picking one of two paths from an AssemFlags switch. One path creates only an AssemSupervisor
 * backed by lifecycle and view sources tied to the fragment's host owner, and releases the
 * fragment through its destroy action. The other also builds a data store node and a service store
 * chained to the host owner's, creates the supervisor from them, and releases the fragment on its
 * ON_DESTROY event. In both, a view already present goes to the supervisor at once, otherwise
 * through a listener that removes itself, and the work is timed as a performance event.
 */
package com.bytedance.assem.arch.extensions.assemble;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.assem.perf.AssemblePerformanceKey;
import app.assem.perf.AssemblePerformanceParams;
import app.assem.perf.HostScene;

import app.perf.event.EventTracker;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import store.AssemAssembler;
import store.AssemContainer;
import store.AssemFragment;
import store.AssemLifecycleSource;
import store.AssemViewSource;
import store.OnViewReadyListener;

import assem.vm.ActivityResolver;
import assem.vm.AssemFlags;
import assem.vm.AssemblyKt;
import assem.vm.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class UIAssemAssembleExtKt {

    /**
     * 将 UIAssem 的 Fragment 注册到其宿主内存节点中，并返回 Assembler
     */
    public static final Assembler findAssembler(AssemFragment fragment) {
        // With new assembly enabled findAssemblerOnline runs, otherwise uiAssemAssembleInitOnline;
        // both return null when no activity can be resolved.
        return AssemFlags.INSTANCE.isNewAssembleEnabled() ? findAssemblerOnline(fragment) : uiAssemAssembleInitOnline(fragment);
    }

    private static final Assembler findAssemblerOnline(AssemFragment fragment) {
        FragmentActivity activity = ActivityResolver.findActivity(fragment);
        // Returning before startEvent leaves no event opened without a matching end.
        if (activity == null) {
            return null;
        }

        final AssemFragment this_findSupervisor = fragment;
        EventTracker tracker = EventTracker.INSTANCE;
        String tag = String.valueOf(fragment.hashCode());
        tracker.startEvent(Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class), tag);

        // obtainAssembler ignores the fragment and returns the activity's Assembler.
        Assembler container = obtainAssembler(fragment, activity);
        // True only when this call created a new supervisor; it is reported as the first-assemble
        // flag of the performance params.
        boolean bindSuccess = findSupervisor(fragment, activity, container);

        tracker.endEvent(
                Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class),
                tag,
                new Function0<AssemblePerformanceParams>() {
                    @Override
                    public final AssemblePerformanceParams invoke() {
                        return new AssemblePerformanceParams(this_findSupervisor, bindSuccess, HostScene.UI_ASSEM);
                    }
                }
        );

        return container;
    }

    private static final boolean findSupervisor(final AssemFragment fragment, FragmentActivity activity, final Assembler container) {
        Ref.ObjectRef<AssemSupervisor> supervisorRef = new Ref.ObjectRef<>();
        supervisorRef.element = container.getSupervisor(fragment);
        // An existing supervisor means the fragment is already bound, so nothing is registered
        // again and false is returned.
        if (supervisorRef.element != null) {
            return false;
        }
        // Both sources are built from the same container, fragment and host owner.
        AssemLifecycleSource lifecycleSource = new AssemLifecycleSource(container, fragment, fragment.getHost().getOwner());
        AssemViewSource viewSource = new AssemViewSource(container, fragment, fragment.getHost().getOwner());
        supervisorRef.element = new AssemSupervisor(fragment, activity, lifecycleSource, viewSource);
        // A container view that already exists is set now; otherwise the listener sets the first
        // reported view unless one was set meanwhile, and removes itself so it fires at most once.
        if (fragment.hasContainerView()) {
            supervisorRef.element.setView(fragment.getContainerView());
        } else {
            fragment.addListener(new OnViewReadyListener() {
                @Override
                public void onViewReady(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    fragment.removeListener(this);
                    if (supervisorRef.element.getView() == null) {
                        supervisorRef.element.setView(view);
                    }
                }
            });
        }
        // Stored before the destroy action is added, so the release on destroy finds this entry.
        container.putSupervisor(fragment, supervisorRef.element);
        // Release runs from the fragment's own destroy action, not from a lifecycle observer.
        fragment.addOnDestroyAction(() -> {
            detachFragment(container, fragment);
        });
        // The initial visibility matches the fragment's at bind time.
        supervisorRef.element.setVisible(fragment.isVisible());
        return true;
    }

    /**
     * Drops every entry of the fragment from the container; the checks throw if a captured value
     * is null.
     */
    private static final void detachFragment(Assembler $container, AssemFragment $this_findSupervisor) {
        Intrinsics.checkNotNullParameter($container, "$container");
        Intrinsics.checkNotNullParameter($this_findSupervisor, "$this_findSupervisor");
        $container.release($this_findSupervisor);
    }

    private static final Assembler obtainAssembler(AssemFragment fragment, FragmentActivity activity) {
        return Assembler.Companion.get(activity);
    }

    private static final Assembler uiAssemAssembleInitOnline(AssemFragment fragment) {
        FragmentActivity activity = ActivityResolver.findActivity(fragment);
        if (activity == null) {
            return null;
        }

        EventTracker tracker = EventTracker.INSTANCE;
        String tag = String.valueOf(fragment.hashCode());
        tracker.startEvent(Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class), tag);

        Assembler container = Assembler.Companion.get(activity);

        Ref.ObjectRef<AssemContainer> containerRef = new Ref.ObjectRef<>();
        containerRef.element = container.getDataStore(fragment);
        if (containerRef.element == null) {
            // The new node's parent is the host owner's data store.
            AssemContainer parent = container.getDataStore(fragment.getHost().getOwner());
            containerRef.element = new AssemContainer(parent);
            Logger2.log$default(Logger2.INSTANCE, "Data-Store", false, new Function0<String>() {
                @Override
                public final String invoke() {
                    return "create data store node for " + fragment + ", and store is " + containerRef.element;
                }
            }, 2, null);
            container.putDataStore(fragment, containerRef.element);
        }

        AssemAssembler assembler = Assembler.getServiceStore$default(container, fragment, false, 2, null);
        if (assembler == null) {
            // The service store chains to the host owner's store; unlike the Fragment path, no
            // AssemblerAware self-registration happens here.
            AssemAssembler parent = Assembler.getServiceStore$default(container, fragment.getHost().getOwner(), false, 2, null);
            assembler = new AssemAssembler(parent);
            container.putServiceStore(fragment, assembler);
        }

        Ref.BooleanRef firstAssemble = new Ref.BooleanRef();
        AssemSupervisor supervisor = container.getSupervisor(fragment);
        if (supervisor == null) {
            supervisor = AssemSupervisor.Companion.create(
                    fragment,
                    activity,
                    containerRef.element,
                    assembler
            );
            // Set only here, so a reused supervisor reports false.
            firstAssemble.element = true;

            AssemSupervisor finalSupervisor = supervisor;
            // Same view hand-off as in findSupervisor: set now, or through a listener that removes
            // itself.
            if (fragment.hasContainerView()) {
                finalSupervisor.setView(fragment.getContainerView());
            } else {
                fragment.addListener(new OnViewReadyListener() {
                    @Override
                    public void onViewReady(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        fragment.removeListener(this);
                        if (finalSupervisor.getView() == null) {
                            finalSupervisor.setView(view);
                        }
                    }
                });
            }
            container.putSupervisor(fragment, supervisor);
            AssemSupervisor finalSupervisor1 = supervisor;
            Assembler finalContainer = container;
            // The ON_DESTROY observer is added on the main thread, as the androidx
            // LifecycleRegistry requires, and releases the fragment from the container.
            AssemblyKt.runOnMainThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    registerObserver();
                    return Unit.INSTANCE;
                }

                private final void registerObserver() {
                    fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            Intrinsics.checkNotNullParameter(source, "source");
                            Intrinsics.checkNotNullParameter(event, "event");
                            switch (event) {
                                case ON_DESTROY:
                                    finalContainer.release(fragment);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            // Visibility is set only for a newly created supervisor, matching the fragment at that
            // moment.
            finalSupervisor1.setVisible(fragment.isVisible());
        }

        final AssemFragment this_pref = fragment;
        // Closes the event started with the same tag; the params report whether a supervisor was
        // created here.
        tracker.endEvent(
                Reflection.getOrCreateKotlinClass(AssemblePerformanceKey.class),
                tag,
                new Function0<AssemblePerformanceParams>() {
                    @Override
                    public final AssemblePerformanceParams invoke() {
                        return new AssemblePerformanceParams(this_pref, firstAssemble.element, HostScene.UI_ASSEM);
                    }
                }
        );

        // Returns the activity-wide Assembler, not the per-fragment store.
        return container;
    }
}
